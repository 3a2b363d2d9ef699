// Stands in for Architectury's NetworkManager: the client's loopback to its integrated server.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    private static final Map<List<Object>, NetworkReceiver> RECEIVERS = new HashMap<>();

    private NetworkManager() {}

    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) {
        RECEIVERS.put(List.of(side, id), receiver);
    }

    /**
     * Unlike Architectury, which sends over the connection, both sends here call the receiver
     * within the call, and sendToPlayer reaches only the client's own player.
     */
    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        Minecraft client = Minecraft.m_91087_();
        ServerPlayer player = client.server.m_6846_().m_11259_(client.f_91074_.m_20148_());
        RECEIVERS.get(List.of(Side.C2S, id)).receive(buf, new PacketContext(player, client.server::execute));
    }

    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
        Minecraft client = Minecraft.m_91087_();
        if (player.m_20148_().equals(client.f_91074_.m_20148_())) {
            RECEIVERS.get(List.of(Side.S2C, id)).receive(buf, new PacketContext(client.f_91074_, Runnable::run));
        }
    }

    public enum Side {
        S2C, C2S
    }

    public interface NetworkReceiver {
        void receive(FriendlyByteBuf buf, PacketContext context);
    }

    public record PacketContext(Player player, Executor executor) {
        public Player getPlayer() { return player; }
        public void queue(Runnable task) { executor.execute(task); }
    }
}
