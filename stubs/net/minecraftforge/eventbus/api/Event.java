// Stand-in for Forge's Event, so the mod runs here.
package net.minecraftforge.eventbus.api;

public class Event {
}
