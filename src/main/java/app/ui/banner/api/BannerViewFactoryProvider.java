package app.ui.banner.api;

/** Picks the factory for an item's kind of banner page. */
public interface BannerViewFactoryProvider<T> {
    BannerViewFactory<T> getViewFactory(T item);
}
