/*
 * Supplies the objects that the factories in this package hand out: one method builds an
 * ImageModelImpl from an OptionValue and a SessionState, and every other method passes its
 * argument straight back under a wider type. The class keeps no fields, so each result depends
 * only on the arguments, and each factory calls these methods on a module instance it holds.
 */
package provision;

import com.evtetra.common.di.ActivityScope;

import qc0.WelteRenInteractor;
import qc0.Channel;
import channels.Channel2;
import qc0.TargetInteractorBase;
import app.cms.request.ParamSetterA;
import app.cms.request.ParamSetterA0;
import app.cms.request.ParamSetterC;
import app.cms.request.ParamSetterC0;
import app.cms.request.ParamSetterE;
import app.cms.request.ParamSetterE0;
import app.cms.request.ParamSetterG;
import app.cms.request.ParamSetterG0;
import app.cms.request.ParamSetterI;
import app.cms.request.ParamSetterK;
import app.cms.request.ParamSetterM;
import app.cms.request.ParamSetterO;
import app.cms.request.ParamSetterQ;
import app.cms.request.ParamSetterS;
import app.cms.request.ParamSetterU;
import app.cms.request.ParamSetterW;
import app.cms.request.ParamSetterY;
import sc0.ImageModelFactory;
import sc0.ImageModelImpl;
import app.product2.OptionValue;
import app.core.SessionState;

public class ActivityModule {

    /**
     * The only method here that constructs an object; each call makes a new ImageModelImpl from
     * the two arguments, and the calling factory rejects a null result.
     */
    @ActivityScope
    ImageModelFactory provideSession(OptionValue sessionProvider, SessionState configProvider) {
        return new ImageModelImpl(sessionProvider, configProvider);
    }

    /**
     * Returns the setter itself as an ImageModelFactory, so ParamSetterA must be a subtype of it;
     * a null argument comes back as null and fails the calling factory's null check.
     */
    ImageModelFactory provideAdapterA(ParamSetterA setter) {
        return setter;
    }

    ImageModelFactory provideAdapterC(ParamSetterC setter) {
        return setter;
    }

    ImageModelFactory provideAdapterE(ParamSetterE setter) {
        return setter;
    }

    /**
     * Exposes the given Channel2 as a Channel without wrapping it, the same pass-through pattern
     * as the adapter methods.
     */
    @ActivityScope
    Channel provideChannel(Channel2 target) {
        return target;
    }

    @ActivityScope
    TargetInteractorBase provideTargetInteractor(WelteRenInteractor target) {
        return target;
    }

    ImageModelFactory provideAdapterG(ParamSetterG setter) {
        return setter;
    }

    ImageModelFactory provideAdapterY(ParamSetterY setter) {
        return setter;
    }

    ImageModelFactory provideAdapterI(ParamSetterI setter) {
        return setter;
    }

    ImageModelFactory provideAdapterK(ParamSetterK setter) {
        return setter;
    }

    ImageModelFactory provideAdapterM(ParamSetterM setter) {
        return setter;
    }

    ImageModelFactory provideAdapterO(ParamSetterO setter) {
        return setter;
    }

    ImageModelFactory provideAdapterQ(ParamSetterQ setter) {
        return setter;
    }

    ImageModelFactory provideAdapterS(ParamSetterS setter) {
        return setter;
    }

    ImageModelFactory provideAdapterU(ParamSetterU setter) {
        return setter;
    }

    /**
     * Takes the same ParamSetterY type as provideAdapterY and likewise returns its argument
     * unchanged.
     */
    ImageModelFactory provideSecondAdapterY(ParamSetterY setter) {
        return setter;
    }

    ImageModelFactory provideAdapterW(ParamSetterW setter) {
        return setter;
    }

    ImageModelFactory provideSecondAdapterW(ParamSetterW setter) {
        return setter;
    }

    ImageModelFactory provideAdapterA0(ParamSetterA0 setter) {
        return setter;
    }

    ImageModelFactory provideAdapterC0(ParamSetterC0 setter) {
        return setter;
    }

    ImageModelFactory provideAdapterE0(ParamSetterE0 setter) {
        return setter;
    }

    ImageModelFactory provideAdapterG0(ParamSetterG0 setter) {
        return setter;
    }
}
