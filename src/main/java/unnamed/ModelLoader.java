/*
 * Loader that first says whether it handles a model, then builds LoadData for a target width and
 * height.
 */
package unnamed;

/**
 * Turns a model (a path, URL, resource id ...) into the key and fetcher that load its data.
 */
public interface ModelLoader {

    boolean handles(Object model);

    /**
     * Null when this loader cannot load the model.
     */
    LoadData buildLoadData(Object model, int width, int height, Options options);
}
