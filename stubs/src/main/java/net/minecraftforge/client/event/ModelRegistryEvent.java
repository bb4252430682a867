// Stand-in for Forge's ModelRegistryEvent: posted on the mod bus on the client, when models and
package net.minecraftforge.client.event;

// renderers are registered.
import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
