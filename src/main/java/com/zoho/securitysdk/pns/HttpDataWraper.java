/*
 * Converts between nested Java collections and JSON text with org.json. getString and
 * getValuesAsString walk Hashtable, Map and ArrayList trees through the recursive constructJSON
 * overloads, turning maps into JSONObject and lists into JSONArray. getObject goes the other way,
 * parsing text into Hashtable and ArrayList trees, and getEventObject does the same with its own
 * handling of JSON nulls. clone chains both directions, and failures come back as a null result
 * instead of being thrown.
 */
package com.zoho.securitysdk.pns;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpDataWraper {
	
	private static final Logger LOGGER = Logger.getLogger(HttpDataWraper.class.getName());

	/**
	 * Hashtable is tested before Map because every Hashtable is also a Map; other List types such
	 * as LinkedList are not ArrayList and fall through to toString. A null obj fails at
	 * obj.toString(), which the catch logs at FINE before returning null.
	 */
	public static String getString(Object obj) {
		try {
			if (obj instanceof Hashtable)
				return constructJSON((Hashtable) obj, false).toString();
			else if (obj instanceof ArrayList)
				return constructJSON((ArrayList) obj, false).toString();
			else if (obj instanceof Map)
				return constructJSON((Map) obj, false).toString();
			return obj.toString();
		} catch (Exception ex) {
			LOGGER.log(Level.FINE, "Error inside getString obj=" + obj, ex);
		}
		return null;
	}

	/**
	 * The dispatch matches getString, but every leaf becomes its string form, so {a=5} gives
	 * {"a":"5"} and a null leaf gives "null".
	 */
	public static String getValuesAsString(Object obj) {
		try {
			if (obj instanceof Hashtable)
				return constructJSON((Hashtable) obj, true).toString();
			else if (obj instanceof ArrayList)
				return constructJSON((ArrayList) obj, true).toString();
			else if (obj instanceof Map)
				return constructJSON((Map) obj, true).toString();
			return obj.toString();
		} catch (Exception ex) {
			LOGGER.log(Level.FINE, "Error inside getValuesAsString obj=" + obj, ex);
		}
		return null;
	}
	
	/**
	 * Copies deeply by a round trip through JSON text, so keys come back as strings: a Hashtable
	 * keyed by the Integer 1 is cloned with the key "1". Other objects, including a Map that is
	 * not a Hashtable, are returned as the same reference, and a failed serialization yields null
	 * because getObject then receives null.
	 */
	public static Object clone(Object obj) {
		try {
			if (obj instanceof Hashtable)
				return (Hashtable) getObject(getString(obj));
			else if (obj instanceof ArrayList)
				return (ArrayList) getObject(getString(obj));
			return obj;
		} catch (Exception ex) {
		}
		return null;
	}
	
	private static JSONObject constructJSON(Hashtable hshObj, boolean convertValuesToString) throws Exception {
		JSONObject jsonObj = new JSONObject();
		Enumeration keys = hshObj.keys();
		Object obj = null;
		while (keys.hasMoreElements()) {
			// key + "" gives JSONObject the string key it needs for a key of any type; the Map
			// overload does the same.
			Object key = keys.nextElement();
			obj = hshObj.get(key);
			if (obj instanceof Hashtable)
				jsonObj.put(key + "", constructJSON((Hashtable) obj, convertValuesToString));
			else if (obj instanceof ArrayList)
				jsonObj.put(key + "", constructJSON((ArrayList) obj, convertValuesToString));
			else if(obj instanceof Map)
				jsonObj.put(key + "", constructJSON((Map)obj, convertValuesToString));
			else
				jsonObj.put(key + "", convertValuesToString ? obj + "" : obj);
		}
		return jsonObj;
	}
	
	private static JSONObject constructJSON(Map map, boolean convertValuesToString) throws Exception
	{
		JSONObject jsonObj = new JSONObject();
		Set<Object> keys = map.keySet();
		Object obj = null;
		Iterator<Object> itr = keys.iterator();
		while(itr.hasNext()) {
			Object key = itr.next();
			obj = map.get(key);
			// Hashtable is checked before Map here as well; both overloads build the same JSON, so
			// the order only picks which one runs.
			if (obj instanceof Hashtable)
				jsonObj.put(key + "", constructJSON((Hashtable) obj, convertValuesToString));
			else if (obj instanceof Map)
				jsonObj.put(key + "", constructJSON((Map) obj, convertValuesToString));
			else if (obj instanceof ArrayList)
				jsonObj.put(key + "", constructJSON((ArrayList) obj, convertValuesToString));
			else
				jsonObj.put(key + "", convertValuesToString ? obj + "" : obj);
		}
		return jsonObj;
	}
	
	private static JSONArray constructJSON(ArrayList arrList, boolean convertValuesToString) throws Exception {
		JSONArray jsonArr = new JSONArray();
		Object obj = null;
		Iterator itr = arrList.iterator();
		while (itr.hasNext()) {
			obj = itr.next();
			if (obj instanceof Hashtable)
				jsonArr.put(constructJSON((Hashtable) obj, convertValuesToString));
			else if (obj instanceof ArrayList)
				jsonArr.put(constructJSON((ArrayList) obj, convertValuesToString));
			else if(obj instanceof Map)
				jsonArr.put(constructJSON((Map)obj, convertValuesToString));
			else
				jsonArr.put(convertValuesToString ? obj + "" : obj);
		}
		return jsonArr;
	}
	
	public static Object getObject(String postObj) {
		Object obj = postObj;
		try {
			// Only text whose first character is { or [ is parsed; anything else, including JSON
			// preceded by whitespace, comes back as the original string. Malformed JSON and a null
			// argument both end in the catch and return null.
			if (postObj.startsWith("{"))
				obj = getObject(new JSONObject(postObj));
			else if (postObj.startsWith("[")) {
				obj = getObject(new JSONArray(postObj));
			}
		} catch (Exception ex) {
			return null;
		}
		return obj;
	}
	
	private static Hashtable getObject(JSONObject jsonObj) throws Exception {
		Hashtable hash = new Hashtable();
		Iterator itr = jsonObj.keys();
		Object obj = null;
		Object key;
		while (itr.hasNext()) {
			key = itr.next();
			// JSON null values are stored as the JSONObject.NULL marker, because a Hashtable
			// cannot hold a Java null value.
			obj = jsonObj.get(key + "");
			if (obj instanceof JSONObject)
				hash.put(key.toString(), getObject((JSONObject) obj));
			else if (obj instanceof JSONArray)
				hash.put(key.toString(), getObject((JSONArray) obj));
			else
				hash.put(key.toString(), obj);
		}
		return hash;
	}
	
	private static ArrayList getObject(JSONArray jsonArr) throws Exception {
		ArrayList arrList = new ArrayList();
		Object obj = null;
		for (int i = 0; i < jsonArr.length(); i++) {
			obj = jsonArr.get(i);
			if (obj instanceof JSONObject)
				arrList.add(getObject((JSONObject) obj));
			else if (obj instanceof JSONArray)
				arrList.add(getObject((JSONArray) obj));
			else
				arrList.add(obj);
		}
		return arrList;
	}

	private static Object getEventObject(String postObj) {
		Object obj = postObj;
		try {
			if (postObj.startsWith("{"))
				obj = getEventObject(new JSONObject(postObj));
			else if (postObj.startsWith("[")) {
				obj = getEventObject(new JSONArray(postObj));
			}
		} catch (Exception ex) {
			return null;
		}
		return obj;
	}
	

	// Like getObject, but JSON nulls are dropped from objects and become null in arrays
	private static Hashtable getEventObject(JSONObject jsonObj) throws Exception {
		// Skipping nulls rather than storing them is required because Hashtable.put throws on a
		// null value; ArrayList accepts null, which is why the array overload below adds it.
		Hashtable hash = new Hashtable();
		Iterator itr = jsonObj.keys();
		Object obj = null;
		Object key;
		while (itr.hasNext()) {
			key = itr.next();
			obj = jsonObj.get(key + "");
			if (obj instanceof JSONObject)
				hash.put(key.toString(), getEventObject((JSONObject) obj));
			else if (obj instanceof JSONArray)
				hash.put(key.toString(), getEventObject((JSONArray) obj));
			else if(obj != JSONObject.NULL)
				hash.put(key.toString(), obj);
		}
		return hash;
	}
	
	private static ArrayList getEventObject(JSONArray jsonArr) throws Exception {
		ArrayList arrList = new ArrayList();
		Object obj = null;
		for (int i = 0; i < jsonArr.length(); i++) {
			obj = jsonArr.get(i);
			if (obj instanceof JSONObject)
				arrList.add(getEventObject((JSONObject) obj));
			else if (obj instanceof JSONArray)
				arrList.add(getEventObject((JSONArray) obj));
			else if(obj == JSONObject.NULL)
				arrList.add(null);
			else 
				arrList.add(obj);
		}
		return arrList;
	}
}
