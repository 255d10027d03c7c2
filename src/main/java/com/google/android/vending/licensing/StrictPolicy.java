/*
 * Keeps the most recent licensing response code and the expansion-file details sent with it, and
 * answers access checks from that stored state. processServerResponse stores the code and sets
 * gotFromServer, then decodes the extras query string and files every FILE_URL, FILE_NAME and
 * FILE_SIZE entry into one of three maps that share a zero-based index. getObbInfo later joins
 * those maps into file records. Until a response has been processed the stored code is RETRY, so
 * allowAccess returns false.
 */
package com.google.android.vending.licensing;

import android.annotation.SuppressLint;

import com.google.android.vending.licensing.util.URIQueryDecoder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.ObbFiles;

/**
 * 自定义许可检测策略，只有服务器返回的许可结果才会被接受。
 */
public class StrictPolicy implements Policy {

	// Key names of the extra URL parameters returned by the licensing server
	public static final String EXTRAS_FILE_URL = "FILE_URL";
	public static final String EXTRAS_FILE_NAME = "FILE_NAME";
	public static final String EXTRAS_FILE_SIZE = "FILE_SIZE";

    public static final AppLogger logger = AppLogger.INSTANCE;
    
    /**
     * Written only by allowAccess, so getResult stays false until allowAccess has run after a
     * licensed server response.
     */
    public boolean result = false;
    public boolean gotFromServer = false;
    
    /**
     * These three maps share the same zero-based file index; a repeated key for the same index
     * overwrites the earlier value.
     */
    public HashMap<Integer, String> expansionFileNames = new HashMap<Integer, String>();
    public HashMap<Integer, Long> expansionFileSizes = new HashMap<Integer, Long>();
    public HashMap<Integer, String> expansionURLs = new HashMap<Integer, String>();
    
	/**
	 * Public and mutable; processServerResponse is the only shown writer.
	 */
	public int mLastResponse = Policy.RETRY;
    
    private void setExpansionFileName(int expansionFile, String expansionFileName) {
      expansionFileNames.put(expansionFile, expansionFileName);
    }

    private void setExpansionFileSize(int expansionFile, long expansionFileSize) {
      expansionFileSizes.put(expansionFile, expansionFileSize);
    }

    private void setExpansionURL(int expansionFile, String expansionURL) {
      expansionURLs.put(expansionFile, expansionURL);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean allowAccess() {
    	// result also requires gotFromServer, while the return value looks only at the stored
    	// code.
    	result = (mLastResponse == Policy.LICENSED && gotFromServer);
        return mLastResponse == Policy.LICENSED;
    }

    @Override
    public void processServerResponse(int response, ResponseData rawData) {
        // Update server response for next hit
        mLastResponse = response;
        // Set before the extras are parsed, so it stays true even if parsing the extras throws.
        gotFromServer = true;

        // Parse out the extras
        Map<String, String> extras = decodeExtras(rawData);
        // A null rawData yields an empty map, which updates only the code and the flag.
        processExtras(extras);
    }

    // Process the extras returned by the server
    private void processExtras(Map<String, String> extras) {
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            // Example: key "FILE_SIZE2" with value "1024" gives suffix "2", index 2 - 1 = 1, and
            // stores 1024L at index 1. A non-numeric suffix or size throws NumberFormatException,
            // and keys matching no prefix are ignored.
            String key = entry.getKey(); //e.g. FILE_URL1 FILE_URL2 etc (1-based index)
            String value = entry.getValue();

            if (key.startsWith(EXTRAS_FILE_URL)) {
                setExpansionURL(Integer.parseInt(key.substring(EXTRAS_FILE_URL.length())) - 1, value);
            } else if (key.startsWith(EXTRAS_FILE_NAME)) {
                setExpansionFileName(Integer.parseInt(key.substring(EXTRAS_FILE_NAME.length())) - 1, value);
            } else if (key.startsWith(EXTRAS_FILE_SIZE)) {
        	      setExpansionFileSize(
        	          Integer.parseInt(key.substring(EXTRAS_FILE_SIZE.length())) - 1,
        	          Long.parseLong(value));
            }
        }
    }

 // Expansion files for which name, size and URL are all known.
    public List<ObbFiles.FileInfo> getObbInfo() {
    	List<ObbFiles.FileInfo> files = new ArrayList<ObbFiles.FileInfo>();
    	// The union of all three key sets means an index known to only one map is still visited,
    	// then skipped below.
    	HashSet<Integer> indices = new HashSet<Integer>(); 
    	indices.addAll(expansionFileNames.keySet());
    	indices.addAll(expansionFileSizes.keySet());
    	indices.addAll(expansionURLs.keySet());
    	for(int index : indices) {
    		String name = expansionFileNames.get(index);
    		Long size = expansionFileSizes.get(index);
    		String url = expansionURLs.get(index);
    		// An index needs all three values; for example, a name and URL at index 0 with no size
    		// produce no entry. Result order follows HashSet iteration, not index order.
    		if(name == null || size == null || url == null) continue;
    		files.add(new ObbFiles.FileInfo(name, size, url));
    	}
        return files;
    }

    @Override
    public String getLicensingUrl() {
    	// Always null here.
    	return null;
    }

    public boolean getResult() {
    	return result;
    }
    
    /**
     * 获取从服务器返回的Extra标识中提取的信息。
     */
	private Map<String, String> decodeExtras(ResponseData rawData) {
		Map<String, String> extras = new HashMap<String, String>();
		if (rawData == null)
			return extras;
		try {
			// The "?" prefix makes the extra string parse as a URI query; a syntax error is
			// swallowed and leaves the map empty.
			URI rawExtras = new URI("?" + rawData.extra);
			URIQueryDecoder.DecodeQuery(rawExtras, extras);
		} catch (URISyntaxException e) {
		}
		return extras;
	}
}
