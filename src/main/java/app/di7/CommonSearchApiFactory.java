package app.di7;

import com.evtetra.v2.snpl.datalayer.CommonSearchApi;

import retrofit2.Retrofit;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Creates CommonSearchApi from whichever Retrofit its provider supplies; base URL and converters
 * come from that instance.
 */
public final class CommonSearchApiFactory implements e_2<CommonSearchApi> {
  private final j_2<Retrofit> arg0Provider;

  private CommonSearchApiFactory(j_2<Retrofit> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public CommonSearchApi get() {
    return provideCommonSearchApi(arg0Provider.get());
  }

  public static CommonSearchApiFactory create(j_2<Retrofit> arg0) {
    return new CommonSearchApiFactory(arg0);
  }

  public static CommonSearchApi provideCommonSearchApi(Retrofit retrofit) {
    return i_2.d(NetworkModule.provideSearchApi(retrofit));
  }
}
