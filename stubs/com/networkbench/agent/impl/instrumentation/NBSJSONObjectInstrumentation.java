// Stand-in for the Tingyun APM agent (com.networkbench): JSONObject constructor wrapper, hands on to org.json; written from this app's callers.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
