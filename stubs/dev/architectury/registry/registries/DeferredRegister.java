// Stands in for Architectury's DeferredRegister: entries made when register() is called.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public final class DeferredRegister<T> {
    private final Map<String, RegistrySupplier<? extends T>> entries = new LinkedHashMap<>();

    /**
     * Ignores both arguments; Architectury's registers entries into that registry under the mod
     * ID.
     */
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<T> registry) { return new DeferredRegister<>(); }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(supplier);
        entries.put(id, entry);
        return entry;
    }

    public void register() { entries.values().forEach(RegistrySupplier::make); }
}
