// The game's part: a server, a client, one player and the mod; main plays a double tap.
package example;

import com.yourname.longsword.LongSwordMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public final class ExampleGame {
    private static LongSwordMod mod;

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server);
    public final ServerPlayer player = new ServerPlayer(level);
    public final Minecraft client = new Minecraft(server);
    public final LocalPlayer localPlayer = new LocalPlayer(client.f_91073_);

    public ExampleGame() {
        server.m_6846_().players.add(player);
        client.f_91074_ = localPlayer;
        localPlayer.uuid = player.uuid;
        player.sprinting = localPlayer.sprinting = true;
        player.mainHand = new ItemStack(Items.f_42383_);
        localPlayer.mainHand = new ItemStack(Items.f_42383_);
        if (mod == null) {
            mod = new LongSwordMod();
        }
    }

    /**
     * Runs the client tick, then the server tick, on one thread; in the game the integrated server
     * ticks on its own thread.
     */
    public void tick(boolean forwardDown) {
        client.f_91066_.f_92085_.down = forwardDown;
        client.tick();
        server.tick();
    }

    public static void main(String[] args) {
        ExampleGame game = new ExampleGame();
        for (int tick = 1; tick <= 24; tick++) {
            game.tick(tick == 5 || tick == 9);
            Vec3 velocity = game.player.m_20184_();
            System.out.printf("tick %d: velocity %.3f %.3f %.3f, food %d%n",
                    tick, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, game.player.m_36324_().m_38702_());
        }
    }
}
