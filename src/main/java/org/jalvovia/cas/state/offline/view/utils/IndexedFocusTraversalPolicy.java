package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Moves the keyboard focus through the components in the order they were added. Components
 * that are hidden, disabled or not focusable at that moment are skipped, and the order wraps
 * around at both ends.
 */
public class IndexedFocusTraversalPolicy extends FocusTraversalPolicy {

	private final List<Component> components = new ArrayList<Component>();

	public void addIndexedComponent(Component component) {
		components.add(component);
	}

	@Override
	public Component getComponentAfter(Container container, Component component) {
		return step(container, component, 1);
	}

	@Override
	public Component getComponentBefore(Container container, Component component) {
		return step(container, component, -1);
	}

	@Override
	public Component getFirstComponent(Container container) {
		for (int i = 0; i < components.size(); i++) {
			if (accepts(container, components.get(i))) {
				return components.get(i);
			}
		}
		return null;
	}

	@Override
	public Component getLastComponent(Container container) {
		for (int i = components.size() - 1; i >= 0; i--) {
			if (accepts(container, components.get(i))) {
				return components.get(i);
			}
		}
		return null;
	}

	@Override
	public Component getDefaultComponent(Container container) {
		return getFirstComponent(container);
	}

	/**
	 * Finds the listed component that is or holds the given one (the editor of an editable combo
	 * holds the focus, not the combo), then walks from there in the given direction.
	 */
	private Component step(Container container, Component component, int direction) {
		int at = -1;
		for (int i = 0; i < components.size() && at < 0; i++) {
			Component c = components.get(i);
			if (c == component || (c instanceof Container && SwingUtilities.isDescendingFrom(component, c))) {
				at = i;
			}
		}
		if (at < 0) {
			return direction > 0 ? getFirstComponent(container) : getLastComponent(container);
		}
		int size = components.size();
		for (int n = 1; n <= size; n++) {
			Component c = components.get(((at + direction * n) % size + size) % size);
			if (accepts(container, c)) {
				return c;
			}
		}
		return null;
	}

	private boolean accepts(Container container, Component c) {
		return c != null && c.isShowing() && c.isEnabled() && c.isFocusable()
				&& (container == null || SwingUtilities.isDescendingFrom(c, container));
	}
}
