// Stands in for Architectury's EventBuses; with no Forge loader here there is nothing to hand
// the bus to.
package dev.architectury.platform.forge;

import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
    private EventBuses() {}

    public static void registerModEventBus(String modId, IEventBus bus) {}
}
