package com.zoho.wms.common.pex.credentials;

import com.zoho.messenger.api.ZohoMessenger;
import com.zoho.messenger.api.handler.OauthUpdateHandler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * OAuth token credential that can periodically fetch a fresh token
 * through an <code>OauthUpdateHandler</code>
 */
public class OauthToken extends PEXCredentials{
    
    private static final long FORCED_TIME = 10000L;
    // Default scheduling interval used when no positive interval is given
    private static final long MIN_TIME = 20000L;
    
    private Timer timer;
    private OauthScheduler oauthScheduler;
    private OauthUpdateHandler handler;
    
	/**
	 * Set only by the expiry constructors; handler-built tokens keep 0.
	 */
	private long expiryTime;
	
	/**
	 * Uses credential type 9; subclasses pass their own type through the protected constructors.
	 */
	public OauthToken(String key,long expiry){
		super(key,9);
		expiryTime = expiry;
	}
	
    protected OauthToken(String key,int credType,long expiry){
    	super(key,credType);
		expiryTime = expiry;
	}
	
	/**
     * constructor to create object with the specified parameters
     * 
     * @param key
     * 		  specifies the token key
     * @param handle
     * 		  an handler to be processed
     *          
     */
	public OauthToken(String key,OauthUpdateHandler handle){
		super(key,9);
		handler = handle;
	}

    /**
     * super constructor to create object with the specified parameters
     * 
     * @param key
     * 		  specifies the token key
     * @param credType
     *         specifies the type of credential
     * @param handle
     * 		  an handler to be processed
     *          
     */
	protected OauthToken(String key,int credType,OauthUpdateHandler handle){
		super(key,credType);
		handler = handle;
	}
	
	 /**
     * it will set the operator scope for the particular feed
     * 
     * @param oprTodo
     *           specify the scope to be set
     *           
     */
	public void setOprscope(String oprTodo) {
		addInfo("oprscope",oprTodo);
	}

	 /**
     * it will set the userscope for the particular feed
     * 
     * @param userTodo
     *        specify the scope to be set
     *          
     */
	public void setUserscope(String userTodo) {
		addInfo("userscope",userTodo);
	}
	
	 /**
     * it will set the org scope for the particular feed
     * 
     * @param orgTodo
     *       specify the scope to be set
     *          
     */
	public void setOrgscope(String orgTodo) {
		addInfo("orgscope",orgTodo);
	}
	
	public void destroy(){
		unscheduleTask();;
	}
	
	/**
	 * it will return the oauth token required handler
	 * 
	 * @return handler    
	 */
	public OauthUpdateHandler getOauthExpiryHandler(){
		return handler;
	}
     
    /**
     * it will return the expiry of access token
     * 
     * @return expiryTime
     */
	public long getExpiryTime(){
		return expiryTime;
	}
	
	public synchronized void scheduleTask(long time){
		scheduleTask(time,false);
	}
	
	/**
	 * Work happens only when force is true. The old timer is cancelled first, so at most one
	 * refresh task runs per token.
	 */
	public synchronized void scheduleTask(long time,boolean force){
		if(force){
			// A non-positive time falls back to MIN_TIME, so scheduleTask(0, true) fetches first
			// after 20000 ms and then every 20000 ms.
			long lTime = time > 0 ? time : MIN_TIME;
	        unscheduleTask();
	        // A cancelled Timer or TimerTask cannot be scheduled again, so both are created anew.
	        timer = new Timer();
	        oauthScheduler = new OauthScheduler();
	        timer.schedule(oauthScheduler, lTime,lTime);
        }
	}
	
	/**
	 * Fields are left non-null, so repeated calls only cancel again and have no further effect.
	 */
	public synchronized void unscheduleTask() {
		if(timer != null){
			timer.cancel();
	        timer.purge();
		}
		if(oauthScheduler != null){
			oauthScheduler.cancel();
		}
	}
	
	// OauthScheduler
	
	/**
     * class which repeatedly asks the <code>OauthUpdateHandler</code> for a fresh token
     * at the scheduled interval
     * 
     */
	private class OauthScheduler extends TimerTask {
     
    	/**
    	 * Runs on the Timer's thread. Tokens built with a key and expiry have no handler, so
    	 * nothing is fetched.
    	 */
    	public void run(){
    		if(handler != null){
    			handler.fetchToken(new OauthUpdateHandler.OauthTokenListener(){
    				
    					public void onTokenGot(String identifier,String email,OauthToken token){
    						// A missing token or key is never passed to ZohoMessenger.
    						if(token != null && token.getKey() != null){
    							ZohoMessenger.updateOauthToken(identifier,email,token.getKey(),token.getExpiryTime());
    						}
    						else{
    							scheduleTask(0l);
    						}
    					}
       
    					// With no identifier, the email is used as both identifier and email.
    					public void onTokenGot(String email,OauthToken token){
    						if(token != null && token.getKey() != null){
    							ZohoMessenger.updateOauthToken(email,email,token.getKey(),token.getExpiryTime());
    						}
    						else{
    							scheduleTask(0l);
    						}
    					}
    			});
    		}
        }
    	
    }
}
