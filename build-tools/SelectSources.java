/*
 * Lays out a fresh build tree: it deletes OUT, copies every regular file under SRC to the same
 * relative path except the paths listed in PENDING and files whose name starts with "R$", then
 * copies the Kotlin and Java files under STUBS into OUT/stubs, leaving out api-server. Listed
 * paths are compared as SRC-relative strings with '/' separators, and those never found are
 * reported at the end.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build helper run by exec-maven-plugin (java build-tools/SelectSources.java SRC PENDING OUT [STUBS]).
 * Copies every source under SRC into OUT, except the paths (relative to SRC) listed in PENDING,
 * one a line ('#' starts a comment), and the shipped R$<type>.java classes (aapt's R takes their place and
 * AndroidResources keeps their numbers), and every source under STUBS (the library stand-ins) into
 * OUT/stubs, but for STUBS/api-server, the stand-in of the app's server, which runs on its own.
 * OUT is laid anew each time, so a path taken off the list compiles at the next build and a path
 * put on it stops compiling.
 */
public class SelectSources {
  public static void main(String[] argv) throws IOException {
    Path src = Paths.get(argv[0]);
    Path out = Paths.get(argv[2]);
    Set<String> pending = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(argv[1]))) {
      // Text from '#' on is dropped and the rest trimmed, so "a/B.kt  # later" lists "a/B.kt" and
      // blank or comment-only lines list nothing.
      String p = line.replaceFirst("#.*", "").trim();
      if (!p.isEmpty()) pending.add(p);
    }
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        // Reverse order deletes each file and subdirectory before its parent, so every directory
        // is empty when its turn comes.
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    Set<String> seen = new HashSet<>();
    int copied = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
        // Backslashes become '/' so the listed paths match on Windows too.
        String rel = src.relativize(p).toString().replace('\\', '/');
        // seen keeps the listed paths that exist; whatever is left in pending after removing them
        // was not found.
        if (pending.contains(rel)) { seen.add(rel); continue; }
        if (p.getFileName().toString().startsWith("R$")) continue; // shipped R classes: AndroidResources reads their numbers
        Path dest = out.resolve(rel);
        Files.createDirectories(dest.getParent());
        Files.copy(p, dest);
        copied++;
      }
    }
    // STUBS is optional and skipped when absent or not a directory.
    if (argv.length > 3 && Files.isDirectory(Paths.get(argv[3]))) {
      Path stubs = Paths.get(argv[3]);
      try (Stream<Path> s = Files.walk(stubs)) {
        for (Path p : s.filter(f -> f.toString().matches(".*\\.(kt|java)$"))
            .filter(f -> !stubs.relativize(f).startsWith("api-server")).collect(Collectors.toList())) {
          Path dest = out.resolve("stubs").resolve(stubs.relativize(p).toString());
          Files.createDirectories(dest.getParent());
          Files.copy(p, dest);
        }
      }
    }
    pending.removeAll(seen);
    for (String p : pending) System.out.println("[select-sources] listed but not found: " + p);
    System.out.println("[select-sources] " + copied + " sources in the build, " + seen.size() + " pending");
  }
}
