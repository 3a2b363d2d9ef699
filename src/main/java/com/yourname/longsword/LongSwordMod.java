/*
 * Mod entry point, built once at load: it reads the dash settings, creates the enchantments, items
 * and particle types, then hooks networking and tick listeners, adding client receivers and the
 * client tick only in a client environment.
 */
package com.yourname.longsword;

import com.yourname.longsword.enchantment.ModEnchantments;
import com.yourname.longsword.item.ModItems;
import com.yourname.longsword.particle.ModParticleTypes;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.platform.Platform;
import dev.architectury.platform.forge.EventBuses;
import dev.architectury.utils.Env;

import java.nio.file.Path;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LongSwordMod.MOD_ID)
public final class LongSwordMod {
    public static final String MOD_ID = "vanillaplusweapons";

    public LongSwordMod() {
        // On Forge, Architectury's DeferredRegisters need the mod bus handed over before their
        // register() calls below.
        EventBuses.registerModEventBus(MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        // Relative to the game directory, which the game runs in.
        ModConfig.load(Path.of("config", MOD_ID + ".properties"));
        ModEnchantments.register();
        ModItems.register();
        ModParticleTypes.register();
        LongSwordNetworking.registerServerReceivers();
        TickEvent.SERVER_POST.register(VanillaSwordDashHandler::tickServer);
        // Architectury fires PLAYER_POST for client and server players alike, so this handler sees
        // both copies.
        TickEvent.PLAYER_POST.register(DaggerSneakHandler::tickPlayer);
        if (Platform.getEnvironment() == Env.CLIENT) {
            LongSwordNetworking.registerClientReceivers();
            ClientTickEvent.CLIENT_POST.register(LongSwordClient::handleClientTick);
        }
    }
}
