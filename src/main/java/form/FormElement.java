/*
 * Base for form elements built from a JSON object. The constructor keeps the raw JSON and an id,
 * then walks the "output" array and hands each named value to the subclass through setOutputValue.
 */
package form;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FormElement implements Serializable {

    protected String json;
    protected int id;

    public FormElement(){
    }

    protected String readName(JSONObject obj){
        return obj.optString("name");
    }

    protected void storeJson(JSONObject jsonObject){
        // The class is Serializable and JSONObject is not, so the JSON is kept in its string form.
        json = jsonObject.toString();
    }

    public FormElement(JSONObject object, int id){
        storeJson(object);
        // An object holding "_id": 7 gives id 7; if "_id" is absent, the id argument is used
        // instead.
        this.id = object.optInt("_id", id);
        JSONArray output = object.optJSONArray("output");
        if(output!= null){
            // setOutputValue runs during this superclass constructor, before subclass field
            // initializers, so any subclass field with an initializer would overwrite the value
            // set here.
            for(int i = 0 ; i< output.length();i++){
                try {
                    JSONObject outputObject = output.getJSONObject(i);
                    // isNull is true for both a missing "value" and JSON null, so such entries are
                    // skipped.
                    if(!outputObject.isNull("value"))
                        setOutputValue(readName(outputObject), outputObject.get("value"));
                } catch (JSONException e) {
                    // An entry that is not an object makes getJSONObject throw; it is rethrown
                    // unchecked and aborts construction.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    protected abstract void setOutputValue(String name, Object value);
}
