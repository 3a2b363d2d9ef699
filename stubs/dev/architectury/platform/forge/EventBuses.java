// Stands in for Architectury's EventBuses; no Forge loader here takes the bus.
package dev.architectury.platform.forge;

import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
    private EventBuses() {}
    public static void registerModEventBus(String modId, IEventBus bus) {}
}
