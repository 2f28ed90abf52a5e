// Stand-in for com.zoho.messenger.api.ZohoService of the messaging SDK (not served): the static
// connection facade the app calls (setConnectionHandler, connect, isConnected, disconnect,
// clearSid). These are the in-tree PEXLibrary's statics, one connection per key (the user's zuid).
package com.zoho.messenger.api;

public class ZohoService extends PEXLibrary {
}
