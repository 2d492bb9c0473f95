package handlers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.navigation.NavHandler;
import navigation.NavigationModel;

/**
 * Picks the navigation handler for a request by its content type; a type with no handler gets
 * {@link NavHandler#NO_OP}, which navigates nowhere.
 */
public class NavHandlerSelector {

    private final Map<String, NavHandler> handlersByContentType;

    public NavHandlerSelector(Map<String, NavHandler> handlersByContentType) {
        this.handlersByContentType = Collections.unmodifiableMap(new HashMap<>(handlersByContentType));
    }

    public NavHandler select(NavigationModel model) {
        if (model == null || model.contentType == null) {
            return NavHandler.NO_OP;
        }
        NavHandler handler = handlersByContentType.get(model.contentType);
        return handler != null ? handler : NavHandler.NO_OP;
    }
}
