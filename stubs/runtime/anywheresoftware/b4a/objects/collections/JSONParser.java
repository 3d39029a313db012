// Stand-in for the B4A runtime's JSONParser: arrays become Lists, objects MyMaps.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(convert(new JSONArray(text)));
		return list;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray) {
			JSONArray a = (JSONArray) value;
			ArrayList<Object> items = new ArrayList<>();
			for (int i = 0; i < a.length(); i++)
				items.add(convert(a.get(i)));
			return items;
		}
		if (value instanceof JSONObject) {
			JSONObject o = (JSONObject) value;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = o.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, convert(o.get(key)));
			}
			return map;
		}
		return value == JSONObject.NULL ? null : value;
	}
}
