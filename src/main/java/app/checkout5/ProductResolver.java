/*
 * Maps a product media id to a navigation target model.
 */
package app.checkout5;

import navigation.NavigationModel;

public interface ProductResolver {

    NavigationModel resolve(String productMediaId);

}
