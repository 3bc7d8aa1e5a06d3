// Stand-in for DivKit (com.yandex.div:div-json): an object that writes itself as JSON.
package com.yandex.div.json;

import org.json.JSONObject;

public interface JSONSerializable {
    JSONObject writeToJSON();
}
