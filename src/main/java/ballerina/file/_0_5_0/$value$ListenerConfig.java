/*
 * Record-shaped map for a ListenerConfig with two fields held in Java fields: path, which may be
 * any value, and recursive, a primitive boolean. Other keys are delegated to the MapValueImpl
 * base, and each view lists path and recursive before the base entries. The static init routine
 * follows the strand's suspend and resume protocol and, on a fresh run, writes the defaults path
 * null and recursive false through populateInitialValue.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$ListenerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $value$ListenerConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ListenerConfig(BType type) {
        super(type);
    }

    /**
     * Entry point that simply forwards to ListenerConfig__init_ and discards its result.
     */
    public static void $init(Strand strand, MapValue value) {
        $value$ListenerConfig.ListenerConfig__init_(strand, value);
    }

    public static Object ListenerConfig__init_(Strand strand, MapValue value) {
        // A cancelled strand fails at once with a cancelled-future error, before defaults are
        // written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are saved into and restored from the frame with the rest, so a resumed call
        // sees the values held at suspension.
        Object v0 = null;
        Object v1 = null;
        BString k0 = null;
        boolean v2 = false;
        BString k1 = null;
        Object result = null;
        int state = 0;
        // Resume a suspended strand from its saved frame.
        if (strand.resumeIndex > 0) {
            ListenerConfig__init_Frame frame = (ListenerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame.$__self;
            v0 = frame._2;
            v1 = frame._3;
            k0 = frame._5;
            v2 = frame._6;
            k1 = frame._8;
            state = frame.state;
        }
        switch (state) {
            // Only a fresh run at state 0 writes the defaults, then falls through into case 1 and
            // breaks, returning null.
            case 0:
                {
                    value.populateInitialValue(new BmpStringValue("path"), null);
                    value.populateInitialValue(new BmpStringValue("recursive"), false);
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
                    // Reached only for a state outside 0 to 3; it stores every local and pushes
                    // the frame by post-incrementing resumeIndex.
                    ListenerConfig__init_Frame initFrame = new ListenerConfig__init_Frame();
                    initFrame._1 = result;
                    initFrame.$__self = value;
                    initFrame._2 = v0;
                    initFrame._3 = v1;
                    initFrame._5 = k0;
                    initFrame._6 = v2;
                    initFrame._8 = k1;
                    initFrame.state = state;
                    strand.frames[strand.resumeIndex++] = initFrame;
                    return result;
                }
        }
        return result;
    }

    /**
     * Held as Object so path can take any value, including the null default.
     */
    Object path;

    /**
     * Primitive storage means recursive is never null; get and entrySet box it on the way out.
     */
    boolean recursive;

    @Override
    public V get(Object key) {

        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "path":
                return (V) path;
            case "recursive":
                return (V) Boolean.valueOf(recursive);
        }
        return (V) super.get(key);
    }

    /**
     * Returns the previous value; for recursive, the new value is cast to Boolean and unboxed, so
     * it must be a non-null Boolean.
     */
    @Override
    protected V putValue(K key, V value) {

        BString k = (BString) key;
        switch (k.getValue()) {
            case "path":
                Object oldvalue = this.path;
                this.path = value;
                return (V) oldvalue;
            case "recursive":
                Boolean oldvalue1 = this.recursive;
                this.recursive = (Boolean) value;
                return (V) oldvalue1;
        }
        return (V) super.putValue(key, value);
    }

    /**
     * A LinkedHashSet keeps order: path, then recursive, then the base map's entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("recursive"), Boolean.valueOf(this.recursive)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Reports true for path and recursive even when path is still null.
     */
    public boolean containsKey(Object key) {

        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "path":
                return true;
            case "recursive":
                return true;
        }
        return super.containsKey(fieldName);
    }

    public Collection<V> values() {
        ArrayList list = new ArrayList();
        list.add(this.path);
        list.add(Boolean.valueOf(this.recursive));
        list.addAll(super.values());
        return list;
    }

    /**
     * Counts the two fields on top of the base entries, so an otherwise empty map reports 2.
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
        // The freeze check runs first, so a frozen map fails even for a field name.
        super.validateFreezeStatus();

        // Fields cannot be removed; only keys stored in the base map can.
        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();
            case "recursive":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(key);
    }

    /**
     * Fields come first in the key array, followed by the base map's keys.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet();
        keySet.add(StringUtils.fromString("path"));
        keySet.add(StringUtils.fromString("recursive"));
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

}
