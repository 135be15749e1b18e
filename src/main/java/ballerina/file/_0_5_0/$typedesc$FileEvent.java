/*
 * Type descriptor that builds FileEvent values: instantiate creates the map, runs its init routine
 * on the given strand, then copies in the supplied entries.
 */
package ballerina.file._0_5_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$FileEvent extends TypedescValueImpl implements TypedescValue {

    public $typedesc$FileEvent(BType type, MapValue[] closures) {
        super(type, closures);
    }

    /**
     * Entries go in after init, so a supplied field value replaces anything init set; the cast
     * requires every entry to be a MappingInitialValueEntry.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] dataEntries) {
        $value$FileEvent value = new $value$FileEvent(this);
        $value$FileEvent.FileEvent__init_(strand, value);
        value.populateInitialValues((MappingInitialValueEntry[])dataEntries);
        return value;
    }

}
