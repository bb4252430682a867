// Stand-in for Forge's event bus: calls the @SubscribeEvent methods whose parameter type matches
// the posted event (for a generic event, also its type argument) and the added consumers.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Object[]> methods = new ArrayList<>();
	private final List<Consumer<Event>> consumers = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
					|| Modifier.isStatic(method.getModifiers()) != statics)
				continue;
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			Type argument = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			if (argument instanceof ParameterizedType)
				argument = ((ParameterizedType) argument).getRawType();
			methods.add(new Object[]{statics ? null : target, method, argument});
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		consumers.add((Consumer<Event>) consumer);
	}

	@Override
	public boolean post(Event event) {
		// Every listener runs, even after a cancel; Forge orders them by priority and by default
		// skips them once cancelled.
		for (Object[] listener : new ArrayList<>(methods)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			if (event instanceof GenericEvent && listener[2] != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				method.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
		for (Consumer<Event> consumer : new ArrayList<>(consumers)) {
			try {
				consumer.accept(event);
			} catch (ClassCastException e) {
				// The consumer takes another event type: the cast fails in the lambda's own frame, which
				// the stack may hide, before the consumer's code runs.
				String top = e.getStackTrace()[0].getClassName();
				if (!top.contains("$$Lambda") && !top.equals(EventBus.class.getName()))
					throw e;
			}
		}
		return event.isCanceled();
	}
}
