// Stand-in for Minecraft's PacketBuffer, so the mod runs here.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class PacketBuffer {
	/**
	 * The size is fixed at 256 bytes, unlike Minecraft's buffer, which grows.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(256);
	private int readerIndex;
	public void writeDouble(double value) {
		buffer.putDouble(value);
	}

	public void writeBoolean(boolean value) {
		buffer.put((byte) (value ? 1 : 0));
	}

	public double readDouble() {
		readerIndex += 8;
		return buffer.getDouble(readerIndex - 8);
	}

	public boolean readBoolean() {
		return buffer.get(readerIndex++) != 0;
	}
}
