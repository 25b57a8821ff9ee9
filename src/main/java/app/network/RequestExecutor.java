/*
 * Declares one operation that runs a request and returns its response wrapped in l_2.
 */
package app.network;

import com.instabug.library.network.Request;
import com.instabug.library.network.RequestResponse;

import yg.l_2;

public interface RequestExecutor {
    l_2<RequestResponse> doRequest(Request request);
}
