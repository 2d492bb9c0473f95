package di.factories2;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider that wraps a freshly provided Model in a new ModelBuilder on each get().
 */
public final class ModelFactory implements e_2<Model.ModelBuilder> {
    private final j_2<Model> modelProvider;

    private ModelFactory(j_2<Model> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static ModelFactory of(j_2<Model> modelProvider) {
        return new ModelFactory(modelProvider);
    }

    public static Model.ModelBuilder newInstance(Model model) {
        return new Model.ModelBuilder(model);
    }

    @Override
    public Model.ModelBuilder get() {
        return newInstance(modelProvider.get());
    }
}
