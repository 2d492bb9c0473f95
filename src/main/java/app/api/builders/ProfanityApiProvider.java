/*
 * Holds one ProfanityApi created by Retrofit at construction; the getter returns that same
 * undecorated instance on every call.
 */
package app.api.builders;

import com.evtetra.restapi.ProfanityApi;
import retrofit2.Retrofit;

public class ProfanityApiProvider {

  final ProfanityApi profanityApi;

  public ProfanityApiProvider(Retrofit retrofit) {
    this.profanityApi = retrofit.create(ProfanityApi.class);
  }

  public ProfanityApi getProfanityApi() {
    return this.profanityApi;
  }
}
