#!/usr/bin/env python3
"""Turn deps/seed.txt into deps/pom.xml: a flat, fully typed, non-transitive dependency list.

Why: plain Maven cannot resolve an Android (AAR) dependency graph by itself:
  * Gradle-published POMs (AndroidX, Koin, Coil, ...) name AAR-only artifacts without
    <type>aar</type>, so Maven asks for X.jar, which does not exist;
  * Kotlin-multiplatform "root" artifacts (koin-core, koin-compose, org.jetbrains.compose.*,
    kotlinx-coroutines-core, androidx.compose.ui:ui, ...) hold metadata only; Gradle picks their
    Android/JVM variant from the .module file, Maven does not;
  * Gradle takes the highest requested version and honours strict versions ([v,v] in POMs);
    Maven takes the nearest one and fails on two different strict versions.
So this script lets Maven collect the graph from POMs only (dependency:tree needs no artifact
files), swaps every multiplatform root for its androidJvm (else jvm) variant (excluding the
root's own POM dependencies, as Gradle does), pins the highest version of every group:artifact,
finds whether each artifact's file is a .jar or an .aar, and writes every node as a direct
dependency with its type, its scope and a wildcard exclusion.

Run only when deps/seed.txt changes:   python3 tools/lock-deps.py      (about 1-3 minutes)
Needs: python3 >= 3.8 and mvn with access to the Maven repository; nothing else.
"""
import fnmatch, json, os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SEED = os.path.join(ROOT, "deps", "seed.txt")
OUT = os.path.join(ROOT, "deps", "pom.xml")
WORK = os.path.join(ROOT, "target", "lock")
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
SCOPES = ["test", "provided", "runtime", "compile"]  # narrow -> wide


def log(*a):
    print(*a, file=sys.stderr, flush=True)


# ---------------------------------------------------------------- Maven-like version order
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
         "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def vkey(v):
    out = []
    for tok in re.findall(r"\d+|[A-Za-z]+", v):
        if tok.isdigit():
            out.append((2, int(tok), ""))
        else:
            q = _QUAL.get(tok.lower())
            out.append((1, q, "") if q is not None else (0, 0, tok.lower()))
    out.append((1, 6, ""))  # a release sorts after its own pre-releases
    return out


def vmax(vs):
    return max(vs, key=vkey)


# ---------------------------------------------------------------- seed
def read_seed():
    deps, boms, aligns, pins, excludes = {}, [], [], {}, []
    for line in open(SEED):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        kind, arg = line.split(None, 1)
        if kind == "bom":
            boms.append(arg)
        elif kind == "align":
            aligns.append(arg)
        elif kind == "exclude":
            excludes.append(arg)
        elif kind == "pin":
            g, a, v = arg.split(":")
            pins[(g, a)] = v
        elif kind in SCOPES:
            g, a, v = arg.split(":")
            deps[(g, a)] = [kind, v]
        else:
            sys.exit(f"seed.txt: unknown line kind {kind!r}")
    return deps, boms, aligns, pins, excludes


def matches(pattern, g, a):
    pg, _, pa = pattern.partition(":")
    return fnmatch.fnmatch(g, pg) and fnmatch.fnmatch(a, pa or "*")


def dep_xml(g, a, v, scope=None, typ=None, excl=(), classifier=None, indent="      "):
    s = f"{indent}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    if typ and typ != "jar":
        s += f"<type>{typ}</type>"
    if classifier:
        s += f"<classifier>{classifier}</classifier>"
    if scope and scope != "compile":
        s += f"<scope>{scope}</scope>"
    if excl:
        s += "<exclusions>" + "".join(
            f"<exclusion><groupId>{eg}</groupId><artifactId>{ea}</artifactId></exclusion>" for eg, ea in excl
        ) + "</exclusions>"
    return s + "</dependency>\n"


def write_pom(path, deps_xml, mgmt_xml=""):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"""<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>local.lock</groupId><artifactId>lock-seed</artifactId><version>1</version>
  <packaging>pom</packaging>
  <dependencyManagement><dependencies>
{mgmt_xml}  </dependencies></dependencyManagement>
  <dependencies>
{deps_xml}  </dependencies>
</project>
""")


def mvn(args, cwd):
    p = subprocess.run(["mvn", "-B", "-ntp"] + args, cwd=cwd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


def m2path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


# ---------------------------------------------------------------- tree
NODE = re.compile(r"^[\s|+\\-]*\(?([\w.\-]+):([\w.\-]+):([\w.\-]+)(?::([\w.\-]+))?:([\w.\-+]+):(\w+)(.*)$")


def parse_tree(text):
    """-> ({(g,a): set(versions requested anywhere)}, {(g,a): [type, version, scope, classifier]} kept)"""
    seen, kept = {}, {}
    for line in text.splitlines()[1:]:  # the first line is the seed project itself
        m = NODE.match(line)
        if not m:
            continue
        g, a, t, c, v, scope, rest = m.groups()
        seen.setdefault((g, a), set()).add(v)
        for mm in re.finditer(r"version managed from ([\w.\-+]+)", rest):
            seen[(g, a)].add(mm.group(1))
        for mm in re.finditer(r"omitted for conflict with ([\w.\-+]+)", rest):
            seen[(g, a)].add(mm.group(1))
        if line.lstrip(" |+\\-").startswith("("):
            continue  # omitted node
        prev = kept.get((g, a))
        if prev is None or SCOPES.index(scope) > SCOPES.index(prev[2]):
            kept[(g, a)] = [t, v, scope, c]
    return seen, kept


def pom_info(g, a, v):
    """-> (packaging, published_with_gradle_metadata)"""
    p = m2path(g, a, v, "pom")
    try:
        text = open(p, encoding="utf-8", errors="replace").read()
        root = ET.fromstring(text.encode())
    except Exception:
        return None, False
    el = root.find("{http://maven.apache.org/POM/4.0.0}packaging")
    if el is None:
        el = root.find("packaging")
    pk = el.text.strip() if el is not None and el.text else "jar"
    return pk, "published-with-gradle-metadata" in text


def fetch(coords_types, label):
    """Download artifacts (g, a, v, ext) in one Maven call; missing ones are ignored."""
    todo = [(g, a, v, e) for g, a, v, e in coords_types if not os.path.exists(m2path(g, a, v, e))]
    if not todo:
        return
    dx = "".join(dep_xml(g, a, v, None, e, [("*", "*")]) for g, a, v, e in todo)
    d = os.path.join(WORK, label)
    write_pom(os.path.join(d, "pom.xml"), dx)
    mvn([f"{DEP_PLUGIN}:resolve"], d)


def select_variant(d):
    """The variant Gradle would pick for an Android app at run time: androidJvm (release) first,
    then jvm; variants with extra attributes (e.g. skiko's ui=android) last."""
    ranked = []
    for var in d.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        if plat not in ("androidJvm", "jvm", None):
            continue
        rank = ({"androidJvm": 0, "jvm": 1, None: 2}[plat],
                1 if at.get("com.android.build.api.attributes.BuildTypeAttr") == "debug" else 0,
                len(set(at) - {"org.gradle.usage", "org.gradle.category", "org.gradle.libraryelements",
                               "org.jetbrains.kotlin.platform.type", "org.gradle.jvm.environment",
                               "org.gradle.status", "org.gradle.jvm.version", "org.gradle.dependency.bundling",
                               "com.android.build.api.attributes.BuildTypeAttr",
                               "org.jetbrains.kotlin.androidTarget"}))
        ranked.append((rank, var))
    return min(ranked, key=lambda x: x[0])[1] if ranked else None


def load_module(g, a, v):
    p = m2path(g, a, v, "module")
    try:
        return json.load(open(p)) if os.path.exists(p) else None
    except Exception:
        return None


def gradle_version(dep):
    vv = dep.get("version", {})
    return vv.get("strictly") or vv.get("requires") or vv.get("prefers")


def kmp_targets(g, a, v):
    """For a multiplatform root: what Gradle would use on Android instead of it, else None:
    the module its chosen variant is "available-at" or, for a variant with no files of its own
    (JetBrains Compose on Android), the dependencies it lists."""
    d = load_module(g, a, v)
    var = select_variant(d) if d else None
    if var is None:
        return None
    if var.get("available-at"):
        t = var["available-at"]
        return [(t["group"], t["module"], t["version"])]
    if not var.get("files") and var.get("dependencies"):
        out = [(dep["group"], dep["module"], gradle_version(dep)) for dep in var["dependencies"]]
        return [t for t in out if t[2]] or None
    return None


POMDEP = re.compile(r"<dependency>(.*?)</dependency>", re.S)


def declared(g, a, v):
    """What a node needs at run time as Gradle sees it: (g, a, version or None) from its .module
    variant when it has one, else from its POM (compile/runtime, not optional)."""
    d = load_module(g, a, v)
    var = select_variant(d) if d else None
    if var is not None:
        if var.get("available-at"):
            t = var["available-at"]
            return [(t["group"], t["module"], t["version"])]
        return [(dep["group"], dep["module"], gradle_version(dep)) for dep in var.get("dependencies", [])]
    try:
        text = open(m2path(g, a, v, "pom"), encoding="utf-8", errors="replace").read()
    except Exception:
        return []
    text = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
    text = re.sub(r"<(build|profiles|reporting)>.*?</\1>", "", text, flags=re.S)
    out = []
    for m in POMDEP.finditer(text):
        body = m.group(1)
        f = lambda tag: (re.search(f"<{tag}>\\s*([^<]*?)\\s*</{tag}>", body) or [None, None])[1]
        if f("scope") in ("test", "provided", "system", "import") or f("optional") == "true":
            continue
        dg, da, dv = f("groupId"), f("artifactId"), f("version")
        if not dg or not da:
            continue
        dg = dg.replace("${project.groupId}", g).replace("${pom.groupId}", g)
        out.append((dg, da, dv if dv and "$" not in dv and not dv.startswith(("[", "(")) else None))
    return out


def main():
    deps, boms, aligns, pins, excludes = read_seed()
    bom_xml = ""
    for b in boms:
        g, a, v = b.split(":")
        bom_xml += dep_xml(g, a, v, "import", "pom")
    chosen = dict(pins)
    seed = dict(deps)   # as written in seed.txt
    roots = {}          # (g,a) multiplatform root or wrong-platform variant -> [(g,a,v) to use instead]
    derived = {}        # (g,a) -> [scope, version]: needed by .module metadata but not (yet) in the tree
    checked = set()     # (g,a,v) already looked at
    kept = {}

    def effective():
        eff = {}

        def add(ga, scope, v, depth=0):
            if ga in roots and depth < 12:
                for tg, ta, tv in roots[ga]:
                    add((tg, ta), scope, tv, depth + 1)
                return
            prev = eff.get(ga)
            if prev is None:
                eff[ga] = [scope, v]
            else:
                if SCOPES.index(scope) > SCOPES.index(prev[0]):
                    prev[0] = scope
                prev[1] = vmax([v, prev[1]])
        for ga, (sc, v) in list(seed.items()) + list(derived.items()):
            add(ga, sc, v)
        return eff

    for it in range(40):
        eff = effective()
        excl = sorted(set(roots)) + [tuple(e.split(":", 1)) if ":" in e else (e, "*") for e in excludes
                                     if "*" not in e.replace(":*", "")]
        seed_xml = "".join(dep_xml(g, a, chosen.get((g, a), v), sc, None, excl) for (g, a), (sc, v) in sorted(eff.items()))
        mgmt = "".join(dep_xml(g, a, v, None, t) for (g, a), v in sorted(chosen.items()) for t in ("jar", "aar"))
        write_pom(os.path.join(WORK, "pom.xml"), seed_xml, mgmt + bom_xml)
        tree = os.path.join(WORK, "tree.txt")
        if os.path.exists(tree):
            os.remove(tree)
        rc, out = mvn([f"{DEP_PLUGIN}:tree", "-Dverbose=true", f"-DoutputFile={tree}"], WORK)
        if rc != 0:
            # Gradle writes strict versions as ranges [v,v]; Maven cannot reconcile two different
            # ones. Pin the highest version named in the conflict and collect again.
            m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", out)
            if not m:
                sys.exit("dependency:tree failed:\n" + out[-6000:])
            vers = {}
            for chain in m.group(1).split(", "):
                g, a, t, v = chain.split(" -> ")[-1].split(":", 3)
                vers.setdefault((g, a), set()).update(re.findall(r"[\w.\-]*\d[\w.\-]*", v))
            for ga, vs in vers.items():
                chosen[ga] = vmax(vs | ({chosen[ga]} if ga in chosen else set()))
                log(f"pass {it}: strict-version conflict on {ga[0]}:{ga[1]} -> pin {chosen[ga]}")
            chosen.update(pins)
            continue
        seen, kept = parse_tree(open(tree).read())
        # ---- fetch POMs and .module files of new nodes
        cand = [(g, a, n[1]) for (g, a), n in kept.items() if (g, a, n[1]) not in checked]
        fetch([(g, a, v, "pom") for g, a, v in cand], "poms")
        gm = [(g, a, v) for g, a, v in cand if pom_info(g, a, v)[1]]
        fetch([(g, a, v, "module") for g, a, v in gm], "modules")
        checked.update(cand)
        # ---- multiplatform roots -> their Android/JVM variant. A platform variant (runtime-desktop,
        # named by the POM of a -jvm artifact) links back to its root through "component": if the
        # root's Android choice is another module, swap it too.
        comp = {}
        for g, a, v in gm:
            c = (load_module(g, a, v) or {}).get("component", {})
            if c.get("url") and (c["group"], c["module"]) != (g, a):
                comp[(g, a, v)] = (c["group"], c["module"], c["version"])
        fetch([(rg, ra, rv, e) for rg, ra, rv in comp.values() for e in ("pom", "module")], "roots")
        new_roots = 0
        for g, a, v in gm:
            tgts = kmp_targets(g, a, v)
            if (g, a, v) in comp:
                rt = kmp_targets(*comp[(g, a, v)])
                tgts = None if (not rt or any(t[:2] == (g, a) for t in rt)) else rt
            if tgts and (g, a) not in roots:
                roots[(g, a)] = tgts
                new_roots += 1
                log(f"pass {it}: {g}:{a} -> " + ", ".join(f"{t[0]}:{t[1]}" for t in tgts))
        # ---- what the kept nodes need according to their Gradle metadata
        new_derived = {}
        for (g, a), n in kept.items():
            if (g, a) in roots:
                continue
            for dg, da, dv in declared(g, a, n[1]):
                if (dg, da) in kept and (dg, da) not in roots and (dg, da) not in derived:
                    continue  # already in the tree through POMs
                dv = dv or chosen.get((dg, da))
                if not dv:
                    continue
                prev = new_derived.get((dg, da))
                if prev is None:
                    new_derived[(dg, da)] = [n[2], dv]
                else:
                    if SCOPES.index(n[2]) > SCOPES.index(prev[0]):
                        prev[0] = n[2]
                    prev[1] = vmax([dv, prev[1]])
        derived_changed = new_derived != derived
        derived = new_derived
        # ---- highest version wins, families aligned, pins last
        new = {ga: vmax(vs) for ga, vs in seen.items()}
        for ga, (sc, v) in effective().items():
            new[ga] = vmax([v, new.get(ga, v)])
        for pat in aligns:
            members = [ga for ga in new if matches(pat, *ga)]
            if members:
                top = vmax([new[ga] for ga in members])
                for ga in members:
                    new[ga] = top
        new.update(pins)
        changed = [ga for ga, v in new.items() if chosen.get(ga) != v]
        chosen.update(new)
        log(f"pass {it}: {len(kept)} nodes, {len(changed)} version pins changed, {new_roots} new roots, "
            f"{len(derived)} from metadata{' (changed)' if derived_changed else ''}")
        if not changed and not new_roots and not derived_changed:
            break
    else:
        sys.exit("no fixed point after 40 passes")

    # ------------------------------------------------------------ types: jar or aar?
    nodes = {}
    for (g, a), (t, v, scope, c) in kept.items():
        if (g, a) in roots or any(matches(p, g, a) for p in excludes):
            continue
        v = chosen.get((g, a), v)
        pk, _ = pom_info(g, a, v)
        if pk == "pom" and t != "aar":
            continue  # e.g. kotlin-stdlib-common 2.x: a POM without a file
        nodes[(g, a)] = ["aar" if (t == "aar" or pk == "aar") else "jar", v, scope, c]
    tried = {}
    for attempt in range(6):
        dx = "".join(dep_xml(g, a, v, s, t, [("*", "*")], c) for (g, a), (t, v, s, c) in sorted(nodes.items()))
        d = os.path.join(WORK, "resolve")
        write_pom(os.path.join(d, "pom.xml"), dx)
        rc, out = mvn([f"{DEP_PLUGIN}:resolve"], d)
        if rc == 0:
            break
        missing = set(re.findall(r"([\w.\-]+):([\w.\-]+):(aar|jar):[\w.\-+]+", out.split("could not be resolved", 1)[-1]))
        flipped = 0
        for g, a, t in missing:
            if (g, a) not in nodes or nodes[(g, a)][0] != t:
                continue
            tried.setdefault((g, a), set()).add(t)
            if len(tried[(g, a)]) > 1:
                sys.exit(f"{g}:{a}:{nodes[(g, a)][1]} is served neither as jar nor as aar: pick another version in deps/seed.txt")
            nodes[(g, a)][0] = "jar" if t == "aar" else "aar"
            flipped += 1
        log(f"resolve attempt {attempt}: switched jar/aar for {flipped} artifacts")
        if not flipped:
            sys.exit("resolution failed:\n" + out[-6000:])
    else:
        sys.exit("could not resolve all artifacts")

    # ------------------------------------------------------------ write deps/pom.xml
    body = ""
    for scope_group in ("provided", "compile", "runtime", "test"):
        sel = sorted((ga, n) for ga, n in nodes.items() if n[2] == scope_group)
        if sel:
            body += f"    <!-- {scope_group}: {len(sel)} -->\n"
        for (g, a), (t, v, s, c) in sel:
            body += dep_xml(g, a, v, s, t, [("*", "*")], c, indent="    ")
    swapped = "".join(f"       {g}:{a} -> " + ", ".join(f"{tg}:{ta}" for tg, ta, tv in t) + "\n" for (g, a), t in sorted(roots.items()))
    with open(OUT, "w") as f:
        f.write(f"""<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/lock-deps.py from deps/seed.txt: do not edit by hand, edit the seed and rerun.
     Every node of the dependency graph as a direct, typed dependency with its transitives excluded.
     Multiplatform roots replaced by their Android/JVM variant:
{swapped}-->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>com.zalbemex</groupId>
  <artifactId>app-deps</artifactId>
  <version>1</version>
  <packaging>pom</packaging>
  <dependencies>
{body}  </dependencies>
</project>
""")
    n_aar = sum(1 for n in nodes.values() if n[0] == "aar")
    log(f"wrote {OUT}: {len(nodes)} artifacts ({n_aar} aar, {len(roots)} multiplatform roots swapped)")


if __name__ == "__main__":
    main()
