// Stand-in for a PermissionsEx user.
package ru.tehkode.permissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUser {

	private final List<String> groups = new ArrayList<>();

	public void addGroup(String group) {
		groups.add(group);
	}

	/**
	 * Ignores group inheritance, which PermissionsEx checks.
	 */
	public boolean inGroup(String group) {
		return groups.contains(group) || groups.isEmpty() && group.equals("default");
	}
}
