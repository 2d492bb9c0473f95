/*
 * Form element that stores the "prompt" output value in a public field and ignores every other
 * output name.
 */
package form;

import org.json.JSONObject;

public abstract class PromptElement extends FormElement {
    public String prompt;

    public PromptElement(){
    }

    @Override
    protected void setOutputValue(String name, Object value) {
        if("prompt".equals(name)) prompt = (String) value;
    }

    public PromptElement(JSONObject object, int id){
        super(object, id);
    }
}
