package app.di9

import vy0.h1_2
import vy0.m0_2

class PrimaryProviderHolder {

    /**
     * The returned value comes from h1_2.b() on each call.
     */
    fun getPrimaryProvider(): m0_2 = h1_2.b()
}
