/*
 * Input element that reads the "prompt", "name" and "required" output entries into its own fields,
 * after first letting PromptElement handle each entry.
 */
package form;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InputField extends PromptElement {
    private String prompt;
    private String name;
    private boolean required;

    public InputField(){
    }

    @Override
    protected void setOutputValue(String name, Object value) {
        // Calling super first keeps PromptElement's public prompt filled too, since this class has
        // its own private prompt.
        super.setOutputValue(name, value);
        switch (name){
            case "prompt":
                prompt = (String) value;
                break;
            case "name":
                this.name = (String) value;
                break;
            case "required":
                // This cast needs a JSON boolean; a string such as "true" throws
                // ClassCastException.
                required = ((Boolean) value).booleanValue();
                break;
        }
    }

    public InputField(JSONObject object, int id) throws JSONException {
        super(object, id);
    }
}
