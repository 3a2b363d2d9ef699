/*
 * Defines three packet IDs and wires them through Architectury's NetworkManager: a
 * client-to-server dash request and two server-to-client packets, one empty and one carrying a
 * position and a yaw. registerServerReceivers and registerClientReceivers each register their
 * handlers at most once, guarded by a static flag. The receivers do not act inside the callback:
 * the dash is passed to the server via execute, and the client effects via context.queue. The send
 * methods build the buffers that the matching receivers read, so write and read order must stay in
 * step.
 */
package com.yourname.longsword;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class LongSwordNetworking {
    public static final ResourceLocation DASH_PACKET = new ResourceLocation("vanillaplusweapons", "vanilla_sword_dash");
    public static final ResourceLocation LIFESTEAL_HEART_WAVE_PACKET = new ResourceLocation("vanillaplusweapons", "lifesteal_heart_wave");
    public static final ResourceLocation BACKSTAB_THRUST_PACKET = new ResourceLocation("vanillaplusweapons", "backstab_thrust");
    /**
     * Each flag is set before registering, so a second call returns early even if the first
     * registration threw.
     */
    private static boolean serverReceiversRegistered;
    private static boolean clientReceiversRegistered;

    private LongSwordNetworking() {}

    public static void registerServerReceivers() {
        if (serverReceiversRegistered) {
            return;
        }

        serverReceiversRegistered = true;
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, DASH_PACKET, (buf, context) -> {
            Player sender = context.getPlayer();
            // Senders that are not a ServerPlayer, or whose m_20194_ is null, are ignored.
            if (!(sender instanceof ServerPlayer player) || player.m_20194_() == null) {
                return;
            }

            // Defers tryDash to the server's executor instead of running it inside the receiver
            // callback.
            player.m_20194_().execute(() -> VanillaSwordDashHandler.tryDash(player));
        });
    }

    public static void registerClientReceivers() {
        if (clientReceiversRegistered) {
            return;
        }

        clientReceiversRegistered = true;
        // The packet body is never read; its arrival alone triggers the wave.
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, LIFESTEAL_HEART_WAVE_PACKET, (buf, context) ->
                context.queue(() -> LongSwordClient.triggerLifestealHeartWave(Minecraft.m_91087_())));
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, BACKSTAB_THRUST_PACKET, (buf, context) -> {
            // Values are read into locals before queueing, so the queued task uses plain values
            // rather than the buffer; the order must match sendBackstabThrust: three doubles, then
            // a float.
            double x = buf.readDouble();
            double y = buf.readDouble();
            double z = buf.readDouble();
            float yawDegrees = buf.readFloat();
            context.queue(() -> LongSwordClient.spawnBackstabThrust(Minecraft.m_91087_(), x, y, z, yawDegrees));
        });
    }

    public static void sendDashRequest() {
        // Empty body; the server receiver reads nothing from it.
        NetworkManager.sendToServer(DASH_PACKET, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public static void sendLifestealHeartWave(ServerPlayer player) {
        NetworkManager.sendToPlayer(player, LIFESTEAL_HEART_WAVE_PACKET, new FriendlyByteBuf(Unpooled.buffer()));
    }

    public static void sendBackstabThrust(ServerPlayer player, double x, double y, double z, float yawDegrees) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // The write order x, y, z, yaw must match the read order in registerClientReceivers.
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(yawDegrees);
        NetworkManager.sendToPlayer(player, BACKSTAB_THRUST_PACKET, buf);
    }

    public static void sendBackstabThrust(ServerLevel world, double x, double y, double z, float yawDegrees) {
        // Sends to each player in the level whose m_20275_ value for the point is at most 32 × 32
        // = 1024.
        for (ServerPlayer player : world.m_8795_(nearbyPlayer -> nearbyPlayer.m_20275_(x, y, z) <= 32.0 * 32.0)) {
            sendBackstabThrust(player, x, y, z, yawDegrees);
        }
    }
}
