package repository;

/**
 * The value account.setup.ObservableRepositoryFactory takes from its second provider and hands to
 * the ProductGallery it builds. Nothing calls a member of it yet, so it declares none.
 */
public interface ProductDetailsMapper {
}
