/*
 * Registered as a Maven lifecycle participant, it puts itself in front of the session's existing
 * dependency graph transformer when the session starts, and later hands the rewritten graph on to
 * that saved transformer. transformGraph makes three passes over a flat list of nodes,
 * deduplicated by identity, that carry both an artifact and a dependency. The first pass records
 * the highest parsed version per group:artifact. The second rewrites each node's artifact and
 * version constraint to that version and to the packaging read from the local repository POM. The
 * third splices out children shadowed by an -android or -jvm variant. Packaging lookups are
 * memoised in a map kept across calls, and POMs are read only from the local repository directory
 * captured at session start.
 */
package build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.execution.MavenSession;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositoryException;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.collection.DependencyGraphTransformer;
import org.eclipse.aether.graph.DefaultDependencyNode;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.util.version.GenericVersionScheme;
import org.eclipse.aether.version.InvalidVersionSpecificationException;
import org.eclipse.aether.version.Version;

/**
 * Maven core extension for AndroidX on plain Maven. Before the usual conflict resolution it
 * (1) gives a jar-typed node whose POM says aar (or pom) packaging that type, (2) lets the highest
 * version of each artifact win, dropping exact version ranges, and (3) replaces a plain KMP artifact
 * by its dependencies where its -android or -jvm variant is in the graph.
 */
public class AarGraphTransformer extends AbstractMavenLifecycleParticipant implements DependencyGraphTransformer {
    /**
     * Captures the first non-blank token inside a packaging element, allowing whitespace around
     * it; a POM without such an element falls back to jar in packaging().
     */
    private static final Pattern PACKAGING = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>");
    private final GenericVersionScheme scheme = new GenericVersionScheme();
    /**
     * Cache from group:artifact:version to the packaging found, including the jar fallback, so
     * each POM is read at most once per instance.
     */
    private final Map<String, String> packagings = new HashMap<>();
    /**
     * The transformer installed before this one; when it is null, transformGraph returns the graph
     * as the third pass left it.
     */
    private DependencyGraphTransformer next;
    /**
     * Base directory of the local repository; packaging() builds POM paths under it and downloads
     * nothing.
     */
    private File localRepo;

    @Override
    public void afterSessionStart(MavenSession session) {
        RepositorySystemSession repoSession = session.getRepositorySession();
        // Only a DefaultRepositorySystemSession offers the setter, so for any other session type
        // nothing is installed and next and localRepo stay unset.
        if (repoSession instanceof DefaultRepositorySystemSession) {
            // The previous transformer is saved before this one replaces it, so the chain
            // continues instead of being lost.
            next = repoSession.getDependencyGraphTransformer();
            localRepo = repoSession.getLocalRepository().getBasedir();
            ((DefaultRepositorySystemSession) repoSession).setDependencyGraphTransformer(this);
        }
    }

    @Override
    public DependencyNode transformGraph(DependencyNode root, DependencyGraphTransformationContext context)
            throws RepositoryException {
        List<DependencyNode> nodes = new ArrayList<>();
        // Uses identity rather than equals, so two distinct nodes with equal artifacts are both
        // rewritten, and a node reachable by several paths or through a cycle is listed once.
        collect(root, nodes, Collections.newSetFromMap(new IdentityHashMap<>()));
        Map<String, Version> highest = new HashMap<>();
        for (DependencyNode node : nodes) {
            Artifact a = node.getArtifact();
            // Keeps the larger version per key; for example 1.2.0 and 1.10.0 give 1.10.0, because
            // the generic scheme compares the numeric parts as numbers, not as text.
            highest.merge(key(a.getGroupId(), a.getArtifactId()), version(a.getVersion()),
                    (x, y) -> x.compareTo(y) >= 0 ? x : y);
        }
        for (DependencyNode node : nodes) {
            Artifact a = node.getArtifact();
            // Every listed node's key was merged in the first pass, so this lookup cannot return
            // null; the winning Version's string becomes the new version.
            String best = highest.get(key(a.getGroupId(), a.getArtifactId())).toString();
            String ext = a.getExtension();
            // Only a plain jar without a classifier is checked, so classified artifacts keep their
            // type; the POM consulted is the one of the winning version, not the node's own.
            if ("jar".equals(ext) && a.getClassifier().isEmpty()) {
                String packaging = packaging(a.getGroupId(), a.getArtifactId(), best);
                // Any other packaging, including the jar fallback for a missing POM, leaves the
                // extension unchanged.
                if ("aar".equals(packaging) || "pom".equals(packaging)) {
                    ext = packaging;
                }
            }
            // A new artifact is built only when the version or the extension differs, so untouched
            // nodes keep their original artifact object.
            if (!best.equals(a.getVersion()) || !ext.equals(a.getExtension())) {
                Map<String, String> properties = new HashMap<>(a.getProperties());
                // The type property is set to match the new extension, and the rebuilt artifact
                // carries no file.
                properties.put("type", ext);
                Artifact changed = new DefaultArtifact(a.getGroupId(), a.getArtifactId(), a.getClassifier(), ext,
                        best, properties, (File) null);
                node.setArtifact(changed);
            }
            // Pinning the constraint to exactly the winning version means a range on this node no
            // longer lets later steps pick another version.
            if (node instanceof DefaultDependencyNode) {
                try {
                    ((DefaultDependencyNode) node).setVersionConstraint(scheme.parseVersionConstraint(best));
                } catch (InvalidVersionSpecificationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // For every node, a breadth-first walk over its children replaces each shadowed child with
        // that child's own children, repeating until no shadowed node is left.
        for (DependencyNode node : nodes) {
            List<DependencyNode> kept = new ArrayList<>();
            Set<DependencyNode> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            Deque<DependencyNode> work = new ArrayDeque<>(node.getChildren());
            while (!work.isEmpty()) {
                DependencyNode child = work.poll();
                // This identity set is per parent; it keeps a child reached twice through
                // spliced-out nodes from being kept twice, and it stops loops among shadowed
                // nodes.
                if (!seen.add(child)) {
                    continue;
                }
                // Example: with g:lib and g:lib-android both at 1.3, the g:lib node is dropped and
                // its children are lifted to this level.
                if (hasNewerVariant(child.getArtifact(), highest)) {
                    work.addAll(child.getChildren());
                } else {
                    kept.add(child);
                }
            }
            // Kept children stay in their original order, and lifted grandchildren come after
            // them, because they are appended to the end of the queue.
            node.setChildren(kept);
        }
        return next == null ? root : next.transformGraph(root, context);
    }

    private boolean hasNewerVariant(Artifact a, Map<String, Version> highest) {
        for (String suffix : new String[] {"-android", "-jvm"}) {
            Version variant = highest.get(key(a.getGroupId(), a.getArtifactId() + suffix));
            // A variant at the same version also counts, since compareTo returning 0 passes; the
            // artifact's own version was already raised to its highest in the second pass.
            if (variant != null && variant.compareTo(version(a.getVersion())) >= 0) {
                return true;
            }
        }
        return false;
    }

    private void collect(DependencyNode node, List<DependencyNode> out, Set<DependencyNode> seen) {
        if (!seen.add(node)) {
            return;
        }
        // Nodes without an artifact or a dependency are still descended into but not listed.
        if (node.getArtifact() != null && node.getDependency() != null) {
            out.add(node);
        }
        for (DependencyNode child : node.getChildren()) {
            collect(child, out, seen);
        }
    }

    private String packaging(String group, String artifact, String version) {
        return packagings.computeIfAbsent(key(group, artifact) + ":" + version, k -> {
            // Follows the standard local repository layout; for example group a.b, artifact c,
            // version 1.0 gives a/b/c/1.0/c-1.0.pom under localRepo.
            File pom = new File(localRepo, group.replace('.', '/') + "/" + artifact + "/" + version + "/"
                    + artifact + "-" + version + ".pom");
            try {
                Matcher m = PACKAGING.matcher(new String(Files.readAllBytes(pom.toPath()), StandardCharsets.UTF_8));
                return m.find() ? m.group(1) : "jar";
            } catch (java.io.IOException e) {
                // A missing or unreadable POM is treated as jar instead of failing the build.
                return "jar";
            }
        });
    }

    private Version version(String v) {
        try {
            return scheme.parseVersion(v);
        } catch (InvalidVersionSpecificationException e) {
            // An unparseable version aborts the whole transformation with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    private static String key(String group, String artifact) {
        return group + ":" + artifact;
    }
}
