/*
 * Writes the Java sources ARouter loads at start-up by scanning, with regular expressions, every
 * Kotlin and Java file under the directory given as the only argument. main first reads all source
 * text into one buffer, then for each file matches the package, the first @Route and every
 * @Autowired field, which fields() turns into Field records typed by kotlinKind or javaKind.
 * Injectors are written during that loop, one file each. Route entries collect per group in a
 * TreeMap, and the group and root classes are written only after every file is read, with typeKind
 * giving each field's number in a route's params map.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build helper run by exec-maven-plugin after SelectSources (java build-tools/RouteTables.java SELECTED).
 * Does the work of ARouter's annotation processors over the sources in the build: for every class marked
 * {@code @Route(path = "/group/name")} it writes the route group {@code ARouter$$Group$$<group>} and the root
 * {@code ARouter$$Root$$app} into SELECTED/com/alibaba/android/arouter/routes, in the form ARouter's start-up
 * loads, and for every class with {@code @Autowired(name = ...)} fields and no hand-written
 * {@code <Class>$$ARouter$$Autowired} it writes that injector beside the class, filling the fields from the
 * launching Intent's extras (the field's value is the default when an extra is absent).
 */
public class RouteTables {
  private static final Pattern PACKAGE = Pattern.compile("(?m)^package\\s+([\\w.]+)");
  /**
   * Group 1 is the path, group 2 the class name and group 3 the text between the name and the
   * first '{', i.e. the supertype list, which later decides FRAGMENT or ACTIVITY.
   */
  private static final Pattern ROUTE = Pattern.compile(
      "@Route\\(\\s*path\\s*=\\s*\"([^\"]+)\"[^)]*\\)\\s*(?:public\\s+|open\\s+|final\\s+)*class\\s+(\\w+)([^{]*)");
  /**
   * Group 1 is the extra key. A Kotlin var fills groups 2 to 4 (name, optional declared type,
   * initializer up to the end of the line); a Java field fills groups 5 and 6 (type, name) and
   * must be followed by '=' or ';'. Kotlin properties match only when declared with var.
   */
  private static final Pattern AUTOWIRED = Pattern.compile(
      "@Autowired\\(\\s*name\\s*=\\s*\"([^\"]+)\"\\s*\\)\\s*(?:@\\w+\\s*)*(?:(?:lateinit|public|private|protected)\\s+)*"
          + "(?:var\\s+(\\w+)\\s*(?::\\s*([\\w.?<>]+))?\\s*(?:=\\s*([^\\n]+))?|([\\w.<>]+)\\s+(\\w+)\\s*[=;])");

  static final class Field {
    String extra, name, kind;
  }

  public static void main(String[] argv) throws IOException {
    Path selected = Paths.get(argv[0]);
    List<Path> sources;
    try (Stream<Path> s = Files.walk(selected)) {
      // Sorting fixes the file order, and so the order of entries inside each group class, from
      // run to run.
      sources = s.filter(p -> p.toString().matches(".*\\.(kt|java)$")).sorted().collect(Collectors.toList());
    }
    StringBuilder all = new StringBuilder();
    // All source text, read before this run writes anything; the injector check below searches it.
    for (Path p : sources) all.append(Files.readString(p));
    Map<String, StringBuilder> groups = new TreeMap<>();
    int routes = 0, injectors = 0;
    for (Path p : sources) {
      String text = Files.readString(p);
      // Files with neither marker are skipped before any pattern runs.
      if (!text.contains("@Route(") && !text.contains("@Autowired(")) continue;
      Matcher pm = PACKAGE.matcher(text);
      String pkg = pm.find() ? pm.group(1) : "";
      Matcher rm = ROUTE.matcher(text);
      String routeClass = null;
      // Fields are read from the whole file, so a route's params map lists every @Autowired field
      // in that file.
      List<Field> fields = fields(text);
      // Only the first @Route in a file is used.
      if (rm.find()) {
        String path = rm.group(1), cls = rm.group(2), header = rm.group(3);
        routeClass = cls;
        // For "/book/detail" split gives ["", "book", "detail"], so the group is "book"; a path
        // has to begin with '/' and carry a group segment.
        String group = path.split("/")[1];
        // A header such as ": BaseFragment<VM>()" contains "Fragment" and gives FRAGMENT; every
        // other class gives ACTIVITY.
        String type = header.contains("Fragment") ? "FRAGMENT" : "ACTIVITY";
        StringBuilder params = new StringBuilder();
        // Each field adds put("key", n); with n from typeKind, inside the anonymous HashMap
        // initializer written below.
        for (Field f : fields) params.append("put(\"").append(f.extra).append("\", ").append(typeKind(f.kind)).append("); ");
        groups.computeIfAbsent(group, g -> new StringBuilder())
            .append("    atlas.put(\"").append(path).append("\", RouteMeta.build(RouteType.").append(type).append(", ")
            .append(pkg).append('.').append(cls).append(".class, \"").append(path).append("\", \"").append(group)
            .append("\", new java.util.HashMap<String, Integer>() {{ ").append(params).append("}}, -1, -2147483648));\n");
        routes++;
      }
      if (fields.isEmpty()) continue;
      // Without a route the injector is named after the file, so "InboxActivity.kt" gives
      // "InboxActivity$$ARouter$$Autowired".
      String cls = routeClass != null ? routeClass : p.getFileName().toString().replaceFirst("\\.(kt|java)$", "");
      String injector = cls + "$$ARouter$$Autowired";
      // Any source text containing the injector's name, declaring it or only referring to it,
      // stops it from being written.
      if (all.indexOf(injector) >= 0) continue;
      StringBuilder body = new StringBuilder();
      body.append("package ").append(pkg).append(";\n\n")
          .append("/** Written by build-tools/RouteTables.java: fills the @Autowired fields of ").append(cls)
          .append(" from the Intent's extras. */\n")
          .append("public class ").append(injector).append(" implements com.alibaba.android.arouter.facade.template.ISyringe {\n")
          .append("  @Override\n  public void inject(Object target) {\n")
          .append("    ").append(cls).append(" substitute = (").append(cls).append(") target;\n")
          .append("    android.content.Intent intent = substitute.getIntent();\n");
      for (Field f : fields) {
        String get;
        switch (f.kind) {
          // Each default is the field's current value, so an absent extra leaves the field as it
          // was initialized.
          case "Int": get = "intent.getIntExtra(\"" + f.extra + "\", substitute." + f.name + ")"; break;
          case "Long": get = "intent.getLongExtra(\"" + f.extra + "\", substitute." + f.name + ")"; break;
          case "Boolean": get = "intent.getBooleanExtra(\"" + f.extra + "\", substitute." + f.name + ")"; break;
          // getExtras() is null when the Intent carries no extras, so that case keeps the field's
          // value instead of calling getString on null.
          case "String": get = "intent.getExtras() == null ? substitute." + f.name + " : intent.getExtras().getString(\""
              + f.extra + "\", substitute." + f.name + ")"; break;
          // Any other kind, including "Object" from an unrecognized Kotlin initializer, ends the
          // run here; since the route files are written after the loop, none of them is written
          // then.
          default: throw new IllegalStateException(p + ": no injector for field " + f.name + " of type " + f.kind);
        }
        body.append("    substitute.").append(f.name).append(" = ").append(get).append(";\n");
      }
      body.append("  }\n}\n");
      // Package "app.profile" puts the injector at
      // SELECTED/app/profile/<Class>$$ARouter$$Autowired.java.
      Path out = selected.resolve(pkg.replace('.', '/')).resolve(injector + ".java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, body);
      injectors++;
    }
    Path routesDir = selected.resolve("com/alibaba/android/arouter/routes");
    Files.createDirectories(routesDir);
    StringBuilder root = new StringBuilder();
    // TreeMap order writes the groups, and the root's entries, sorted by group name.
    for (Map.Entry<String, StringBuilder> g : groups.entrySet()) {
      String name = "ARouter$$Group$$" + g.getKey();
      Files.writeString(routesDir.resolve(name + ".java"), header() + "public class " + name + " implements IRouteGroup {\n"
          + "  @Override\n  public void loadInto(Map<String, RouteMeta> atlas) {\n" + g.getValue() + "  }\n}\n");
      root.append("    routes.put(\"").append(g.getKey()).append("\", ").append(name).append(".class);\n");
    }
    // The root is written even when no route was found, with an empty loadInto.
    Files.writeString(routesDir.resolve("ARouter$$Root$$app.java"), header() + "public class ARouter$$Root$$app implements IRouteRoot {\n"
        + "  @Override\n  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n" + root + "  }\n}\n");
    System.out.println("[route-tables] " + routes + " routes in " + groups.size() + " groups, " + injectors + " injectors written");
  }

  /**
   * Package line and imports shared by the group and root classes.
   */
  private static String header() {
    return "package com.alibaba.android.arouter.routes;\n\n"
        + "import com.alibaba.android.arouter.facade.enums.RouteType;\n"
        + "import com.alibaba.android.arouter.facade.model.RouteMeta;\n"
        + "import com.alibaba.android.arouter.facade.template.IRouteGroup;\n"
        + "import com.alibaba.android.arouter.facade.template.IRouteRoot;\n"
        + "import java.util.Map;\n\n"
        + "/** Written by build-tools/RouteTables.java from the @Route classes in the build. */\n";
  }

  private static List<Field> fields(String text) {
    List<Field> fields = new ArrayList<>();
    Matcher m = AUTOWIRED.matcher(text);
    while (m.find()) {
      Field f = new Field();
      f.extra = m.group(1);
      if (m.group(2) != null) {
        f.name = m.group(2);
        f.kind = kotlinKind(m.group(3), m.group(4));
      } else {
        f.name = m.group(6);
        f.kind = javaKind(m.group(5));
      }
      fields.add(f);
    }
    return fields;
  }

  private static String kotlinKind(String declared, String init) {
    // A declared type wins, with '?' dropped: "String?" gives "String".
    if (declared != null) return declared.replace("?", "");
    // Otherwise the initializer decides: a quoted string gives String, "false" Boolean, "0L" Long,
    // "-1" Int; anything else, or no initializer, gives "Object".
    String v = init == null ? "" : init.trim();
    if (v.startsWith("\"")) return "String";
    if (v.equals("true") || v.equals("false")) return "Boolean";
    if (v.matches("-?\\d+L")) return "Long";
    if (v.matches("-?\\d+")) return "Int";
    return "Object";
  }

  private static String javaKind(String type) {
    switch (type) {
      case "int": return "Int";
      case "long": return "Long";
      case "boolean": return "Boolean";
      // Other Java types pass through unchanged, so "String" reaches the injector's String case
      // and any other name its default.
      default: return type;
    }
  }

  /**
   * The number each kind puts into a route's params map; kinds other than the four named get 11.
   */
  private static int typeKind(String kind) {
    switch (kind) {
      case "Boolean": return 0;
      case "Int": return 3;
      case "Long": return 4;
      case "String": return 8;
      default: return 11;
    }
  }
}
