/*
 * Reads two required string arguments, imageUrl and energyClass, from a navigation Bundle and
 * keeps them in a map behind typed getters, equals, hashCode and toString. fromBundle is the only
 * way to create an instance. It either stores both keys with non-null values or throws
 * IllegalArgumentException, so every instance holds both.
 */
package app.di6;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EnergyLabelOverlayArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, filled only by fromBundle and read through the casting
     * getters.
     */
    private final HashMap arguments = new HashMap();

    private EnergyLabelOverlayArgs() {
    }

    public static EnergyLabelOverlayArgs fromBundle(Bundle bundle) {
        EnergyLabelOverlayArgs __result = new EnergyLabelOverlayArgs();
        bundle.setClassLoader(EnergyLabelOverlayArgs.class.getClassLoader());
        // A key that is present but maps to null fails with a different message than a missing
        // key. Both cases throw IllegalArgumentException and stop before energyClass is looked at.
        if (bundle.containsKey("imageUrl")) {
            String imageUrl;
            imageUrl = bundle.getString("imageUrl");
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        // Checked only after imageUrl succeeded, so a bundle missing both keys reports imageUrl.
        if (bundle.containsKey("energyClass")) {
            String energyClass;
            energyClass = bundle.getString("energyClass");
            if (energyClass == null) {
                throw new IllegalArgumentException("Argument \"energyClass\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("energyClass", energyClass);
        } else {
            throw new IllegalArgumentException("Required argument \"energyClass\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getEnergyClass() {
        return (String) arguments.get("energyClass");
    }

    public String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EnergyLabelOverlayArgs that = (EnergyLabelOverlayArgs) object;
        // Presence and value are compared separately for each key. Instances from fromBundle
        // always have both keys, so for them the value comparisons decide the result.
        if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey("energyClass") != that.arguments.containsKey("energyClass")) {
            return false;
        }
        if (getEnergyClass() != null ? !getEnergyClass().equals(that.getEnergyClass()) : that.getEnergyClass() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Works out to 961 + 31 * imageUrl.hashCode() + energyClass.hashCode(), with int overflow
        // wrapping, so equal argument pairs give equal hashes.
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getEnergyClass() != null ? getEnergyClass().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EnergyLabelOverlayArgs{"
                + "imageUrl=" + getImageUrl()
                + ", energyClass=" + getEnergyClass()
                + "}";
    }
}
