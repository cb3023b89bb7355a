// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final String owner;
    private final Map<class_8779, Set<String>> progress = new HashMap<>();
    private final List<String> completed = new ArrayList<>();

    public class_2985(String owner) {
        this.owner = owner;
    }

    public boolean method_12878(class_8779 advancement, String criterion) {
        Set<String> granted = progress.computeIfAbsent(advancement, a -> new HashSet<>());
        if (!advancement.criteria().contains(criterion) || !granted.add(criterion)) return false;
        if (granted.containsAll(advancement.criteria())) {
            completed.add(advancement.id().toString());
            // Printed to standard output here; Minecraft announces it in chat when the
            // advancement's display asks for that.
            System.out.println("[Server] " + owner + " has made the advancement [" + advancement.title() + "]");
        }
        return true;
    }

    public List<String> completed() {
        return completed;
    }
}
