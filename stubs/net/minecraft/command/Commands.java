// Stand-in for Minecraft's Commands, so the mod runs here: commands are recorded and printed, not run.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> ran = new ArrayList<>();
	public void func_197059_a(CommandSource source, String command) {
		String line = command + " (permission level " + source.level + (source.feedback ? ")" : ", feedback off)");
		ran.add(line);
		System.out.println("[server] /" + line);
	}
}
