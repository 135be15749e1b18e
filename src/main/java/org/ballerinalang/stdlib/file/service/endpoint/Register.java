package org.ballerinalang.stdlib.file.service.endpoint;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Attaches a service to a Listener: keeps it in the listener's native data with the resources it has.
 */
public class Register {
    private static final String SERVICES = "services";
    private static final List<String> RESOURCES = List.of("onCreate", "onModify", "onDelete");

    public static Object register(ObjectValue listener, ObjectValue service, Object name) {
        Set<String> resources = new HashSet<>();
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (RESOURCES.contains(function.funcName)) {
                resources.add(function.funcName);
            }
        }
        services(listener).put(service, resources);
        return null;
    }

    /**
     * The listener's services, each with its resource names; concurrent, as the watching thread reads it.
     */
    @SuppressWarnings("unchecked")
    static Map<ObjectValue, Set<String>> services(ObjectValue listener) {
        Map<ObjectValue, Set<String>> services = (Map<ObjectValue, Set<String>>) listener.getNativeData(SERVICES);
        if (services == null) {
            services = new ConcurrentHashMap<>();
            listener.addNativeData(SERVICES, services);
        }
        return services;
    }
}
