/*
 * Holds a list of ProgramData and a source key. Gson builds it from JSON through the deserializer
 * named in @JsonAdapter, and it is passed between Android components as a Parcelable. The Parcel
 * constructor must read fields in the order writeToParcel writes them: list first, key second.
 */
package cyneren.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import com.evtetra.CyneRen.deserializers.ProgramDataDeserializer;
import com.evtetra.CyneRen.entity.ProgramData;

import java.util.ArrayList;
import java.util.List;

@JsonAdapter(ProgramDataDeserializer.class)
public class ProgramDataBundle implements Parcelable {
    public List<ProgramData> programs;
    private String sourceKey;

    public void setSourceKey(String key) {
        sourceKey = key;
    }

    public void setPrograms(List<ProgramData> list) {
        this.programs = list;
    }

    public ProgramDataBundle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(programs);
        dest.writeString(sourceKey);
    }

    /**
     * Starts from a new ArrayList because readTypedList fills an existing list, building each
     * element with the ProgramData CREATOR.
     */
    public ProgramDataBundle(Parcel source) {
        programs = new ArrayList<>();
        source.readTypedList(programs, ProgramData.CREATOR);
        sourceKey = source.readString();
    }

    public static final Parcelable.Creator<ProgramDataBundle> CREATOR = new Parcelable.Creator<ProgramDataBundle>() {
        @Override
        public ProgramDataBundle createFromParcel(final Parcel source) {
            return new ProgramDataBundle(source);
        }

        @Override
        public ProgramDataBundle[] newArray(final int size) {
            return new ProgramDataBundle[size];
        }
    };
}
