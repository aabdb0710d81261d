// Small working replacement for the Umeng push service's client: not Umeng's code, and no server.
// The device's tags are kept, in the order they were added, in the push agent's SharedPreferences.
package com.umeng.message.tag;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {
	private static final String TAGS = "tags";
	private final SharedPreferences preferences;

	public TagManager(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public Result add(String... tags) {
		Set<String> held = new LinkedHashSet<String>(list());
		held.addAll(Arrays.asList(tags));
		return save(held);
	}

	public Result delete(String... tags) {
		Set<String> held = new LinkedHashSet<String>(list());
		held.removeAll(Arrays.asList(tags));
		return save(held);
	}

	public Result reset() {
		return save(new LinkedHashSet<String>());
	}

	public List<String> list() {
		String tags = preferences.getString(TAGS, "");
		return tags.isEmpty() ? new ArrayList<String>() : Arrays.asList(tags.split(","));
	}

	private Result save(Set<String> tags) {
		String joined = TextUtils.join(",", tags);
		return new Result(preferences.edit().putString(TAGS, joined).commit() ? "ok" : "fail", joined);
	}

	/** The answer to a change of tags: its status and the tags the device then holds. */
	public static class Result {
		private final String status;
		private final String tags;

		Result(String status, String tags) {
			this.status = status;
			this.tags = tags;
		}

		@Override
		public String toString() {
			return "status=" + status + " tags=" + tags;
		}
	}
}
