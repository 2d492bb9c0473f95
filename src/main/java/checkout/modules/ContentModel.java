package checkout.modules;

/**
 * The content model whose Builder ModelProvider hands out fresh on every get(). Written from that
 * factory, its only caller: no member of the model or its builder is called yet, so they declare
 * none.
 */
public class ContentModel {

    public static class Builder {
    }
}
