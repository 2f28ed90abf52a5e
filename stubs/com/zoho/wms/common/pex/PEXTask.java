// Stand-in for com.zoho.wms.common.pex.PEXTask of the messaging SDK (not served): a task sent over
// the connection. The app never builds one; PEXLibrary only passes it through.
package com.zoho.wms.common.pex;

public class PEXTask {
}
