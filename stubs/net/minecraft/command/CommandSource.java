// Stand-in for Minecraft's CommandSource, so the mod runs here.
package net.minecraft.command;

public class CommandSource {
	public final boolean feedback;
	public final int level;
	public CommandSource(boolean feedback, int level) {
		this.feedback = feedback;
		this.level = level;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(false, level);
	}

	public CommandSource func_197033_a(int level) {
		return new CommandSource(feedback, level);
	}
}
