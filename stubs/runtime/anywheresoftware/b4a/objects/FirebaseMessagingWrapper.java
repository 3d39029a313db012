// Stand-in for the push-messaging service (not rebuilt here): it records the topics subscribed.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashSet;

import anywheresoftware.b4a.BA;

public class FirebaseMessagingWrapper {
	public static final LinkedHashSet<String> topics = new LinkedHashSet<>();

	public void SubscribeToTopic(String topic) {
		topics.add(topic);
		BA.LogInfo("subscribed to topic " + topic);
	}
}
