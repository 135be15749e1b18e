/*
 * Record-shaped map for a FileEvent whose two string fields, name and operation, live in Java
 * fields while any other keys fall through to the MapValueImpl base. Every map operation checks
 * the two field names first and otherwise delegates, so views such as entrySet, values and getKeys
 * list the two fields ahead of the base entries. The static init routine follows the strand's
 * suspend and resume protocol, restoring saved state from strand.frames before running.
 */
package ballerina.file._0_5_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$FileEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$FileEvent(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$FileEvent(BType type) {
        super(type);
    }

    /**
     * Entry point that simply forwards to FileEvent__init_ and discards its result.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$FileEvent.FileEvent__init_(strand, value);
    }

    /**
     * A cancelled strand fails at once with a cancelled-future error before any state is touched
     * or restored.
     */
    public static Object FileEvent__init_(Strand strand, MapValue value) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        // A fresh call starts at state 0; a resumed call takes its state from the popped frame.
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            FileEvent__init_Frame frame = (FileEvent__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            state = frame.state;
        }
        // Case 0 has no break, so it falls into case 1 and exits with a null result; states 0 to 3
        // all return without saving a frame, and only an out-of-range state reaches default.
        switch (state) {
            case 0:
                {
                    result = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Saves result, the map and state, then pushes the frame by post-incrementing
                    // resumeIndex, mirroring the pre-decrement pop above.
                    FileEvent__init_Frame initFrame = new FileEvent__init_Frame();
                    initFrame._1 = result;
                    initFrame.$__self = value;
                    initFrame.state = state;
                    strand.frames[strand.resumeIndex++] = initFrame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Backing storage for the name field; it is not held in the base map.
     */
    BString name;

    BString operation;

    /**
     * The key must be a BString or the cast throws; name and operation are served from fields,
     * everything else from the base map.
     */
    @Override
    public V get(Object key) {

        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "name":
                return (V) name;
            case "operation":
                return (V) operation;
        }
        return (V) super.get(key);
    }

    /**
     * Returns the previous field value, as Map.put does; a value for name or operation must be a
     * BString.
     */
    @Override
    protected V putValue(K key, V value) {

        BString k = (BString) key;
        switch (k.getValue()) {
            case "name":
                BString oldvalue = this.name;
                this.name = (BString) value;
                return (V) oldvalue;
            case "operation":
                oldvalue = this.operation;
                this.operation = (BString) value;
                return (V) oldvalue;
        }
        return (V) super.putValue(key, value);
    }

    /**
     * A LinkedHashSet keeps order: name, then operation, then the base map's entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), this.name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("operation"), this.operation));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Reports true for name and operation even while their fields are still null.
     */
    public boolean containsKey(Object key) {

        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "name":
                return true;
            case "operation":
                return true;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        ArrayList list = new ArrayList();
        list.add(this.name);
        list.add(this.operation);
        list.addAll(super.values());
        return list;
    }

    /**
     * Counts the two fields on top of the base entries, so a map with one extra key reports 3.
     */
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field-name switch, so removing any key from a frozen
        // map fails there first.
        super.validateFreezeStatus();

        // The two fields cannot be removed; only keys stored in the base map can.
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "operation":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(key);
    }

    /**
     * Same ordering as entrySet, with the fields first; the set also drops a duplicate if the base
     * holds a key equal to a field name.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("name"));
        keySet.add(StringUtils.fromString("operation"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

}
