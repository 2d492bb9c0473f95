/*
 * Activity-scoped component that injects dependencies into an EulaPageActivity; instances come
 * from its Builder.
 */
package app.eula

import com.evtetra.EULA.EulaPageActivity
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.di.SubcomponentBuilder

@ActivityScope
interface EulaPageComponent {
  interface Builder: SubcomponentBuilder<EulaPageComponent>

  fun inject(ui: EulaPageActivity)
}
