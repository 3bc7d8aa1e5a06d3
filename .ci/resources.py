#!/usr/bin/env python3
"""Builds the resource APK that Robolectric loads, and the test_config.properties that points to it.

Usage: python3 .ci/resources.py TARGET_DIR   (Maven runs it in generate-test-resources)

Debian's aapt (version 1) insists that `attr` is resource type 0x01, but the R classes give attrs the
type 0x04 (0x7f04xxxx) and leave 0x01 to anim. So aapt builds from a copy of src/main/res whose
public.xml pins each attr at 0x7f01xxxx (same entry number), and this script then renumbers type 0x01
to 0x04 in the APK: in resources.arsc (type names, type chunks, references and bag keys) and in every
compiled XML file (resource maps and attribute values). Everything else keeps the id public.xml gives.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PKG = 0x7f
FROM_TYPE, TO_TYPE = 0x01, 0x04


def fix_id(x):
    if (x >> 24) == PKG and ((x >> 16) & 0xff) == FROM_TYPE:
        return (x & 0xff00ffff) | (TO_TYPE << 16)
    return x


def fix_value(buf, off):
    """A Res_value at off: size(2) res0(1) dataType(1) data(4); references and attributes move."""
    dtype = buf[off + 3]
    if dtype in (0x01, 0x02, 0x07, 0x08):
        data = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, fix_id(data))


def read_pool(buf, off):
    _, hs, size, count, scount, flags, sstart, _ = struct.unpack_from('<HHIIIIII', buf, off)
    if scount:
        raise SystemExit('type string pool with styles is not expected')
    utf8 = bool(flags & 0x100)
    out = []
    for i in range(count):
        q = off + sstart + struct.unpack_from('<I', buf, off + hs + 4 * i)[0]
        if utf8:
            n = buf[q]
            q += 2 if n & 0x80 else 1
            m = buf[q]
            if m & 0x80:
                m = ((m & 0x7f) << 8) | buf[q + 1]
                q += 2
            else:
                q += 1
            out.append(bytes(buf[q:q + m]).decode('utf-8'))
        else:
            n = struct.unpack_from('<H', buf, q)[0]
            out.append(bytes(buf[q + 2:q + 2 + 2 * n]).decode('utf-16le'))
    return out


def write_pool(strings):
    """A UTF-8 string pool without styles (type names are short ASCII)."""
    data = b''
    offsets = []
    for s in strings:
        b = s.encode('utf-8')
        if len(b) > 0x7f:
            raise SystemExit('type name too long: ' + s)
        offsets.append(len(data))
        data += bytes([len(s), len(b)]) + b + b'\x00'
    while len(data) % 4:
        data += b'\x00'
    hs = 28
    sstart = hs + 4 * len(strings)
    size = sstart + len(data)
    return struct.pack('<HHIIIIII', 0x0001, hs, size, len(strings), 0, 0x100, sstart, 0) + \
        b''.join(struct.pack('<I', o) for o in offsets) + data


def fix_type_chunk(buf, off):
    """ResTable_type: move its id, then every entry's value, bag parent and bag keys."""
    _, hs, size = struct.unpack_from('<HHI', buf, off)
    tid = buf[off + 8]
    if tid == FROM_TYPE:
        buf[off + 8] = TO_TYPE
    flags = buf[off + 9]
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    sparse = flags & 0x01
    for i in range(count):
        if sparse:
            eo = struct.unpack_from('<HH', buf, off + hs + 4 * i)[1] * 4
        else:
            eo = struct.unpack_from('<I', buf, off + hs + 4 * i)[0]
            if eo == 0xffffffff:
                continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:   # complex: ResTable_map_entry
            parent, n = struct.unpack_from('<II', buf, e + 8)
            struct.pack_into('<I', buf, e + 8, fix_id(parent))
            m = e + esize
            for _ in range(n):
                name = struct.unpack_from('<I', buf, m)[0]
                struct.pack_into('<I', buf, m, fix_id(name))
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_arsc(data):
    buf = bytearray(data)
    _, hs, size, _ = struct.unpack_from('<HHII', buf, 0)
    out = bytearray(buf[:hs])
    off = hs
    while off < size:
        t, chs, csize = struct.unpack_from('<HHI', buf, off)
        chunk = bytearray(buf[off:off + csize])
        if t == 0x0200:
            chunk = fix_package(chunk)
        out += chunk
        off += csize
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def fix_package(pkg):
    _, hs, size = struct.unpack_from('<HHI', pkg, 0)
    base = 8 + 4 + 256
    type_strings, last_public_type, key_strings, last_public_key = struct.unpack_from('<IIII', pkg, base)
    names = read_pool(pkg, type_strings)
    if names[FROM_TYPE - 1] != 'attr':
        raise SystemExit('aapt put %r at type 0x01, expected attr' % names[FROM_TYPE - 1])
    if len(names) >= TO_TYPE and names[TO_TYPE - 1] not in ('<empty>', ''):
        raise SystemExit('type 0x%02x is taken by %r' % (TO_TYPE, names[TO_TYPE - 1]))
    while len(names) < TO_TYPE:
        names.append('<empty>')
    names[TO_TYPE - 1], names[FROM_TYPE - 1] = 'attr', 'anim'
    new_types = write_pool(names)
    key_size = struct.unpack_from('<I', pkg, key_strings + 4)[0]
    keys = pkg[key_strings:key_strings + key_size]
    rest = bytearray(pkg[key_strings + key_size:])
    off = 0
    while off < len(rest):
        t, chs, csize = struct.unpack_from('<HHI', rest, off)
        if t == 0x0202 and rest[off + 8] == FROM_TYPE:   # ResTable_typeSpec
            rest[off + 8] = TO_TYPE
        elif t == 0x0201:
            fix_type_chunk(rest, off)
        off += csize
    header = bytearray(pkg[:hs])
    struct.pack_into('<IIII', header, base, hs, max(last_public_type, len(names)), hs + len(new_types), last_public_key)
    out = header + new_types + keys + rest
    struct.pack_into('<I', out, 4, len(out))
    return out


def fix_xml(data):
    """A compiled XML file: its resource map (attribute ids) and the values of its attributes."""
    buf = bytearray(data)
    t, hs, size = struct.unpack_from('<HHI', buf, 0)
    if t != 0x0003:
        return data
    off = hs
    while off < size:
        t, chs, csize = struct.unpack_from('<HHI', buf, off)
        if t == 0x0180:   # RES_XML_RESOURCE_MAP_TYPE
            for i in range((csize - chs) // 4):
                p = off + chs + 4 * i
                struct.pack_into('<I', buf, p, fix_id(struct.unpack_from('<I', buf, p)[0]))
        elif t == 0x0102:   # RES_XML_START_ELEMENT_TYPE
            ext = off + chs
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + asize * i + 12)
        elif t == 0x0104:   # RES_XML_CDATA_TYPE
            fix_value(buf, off + chs + 4)
        off += csize
    return bytes(buf)


def main():
    target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
    work = os.path.join(target, 'aapt')
    res = os.path.join(work, 'res')
    shutil.rmtree(work, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), res)
    # The app's assets (src/main/assets) go where Robolectric's AssetManager reads them.
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), os.path.join(work, 'assets'))
    else:
        os.makedirs(os.path.join(work, 'assets'))
    public = os.path.join(res, 'values/public.xml')
    text = open(public, encoding='utf-8').read()
    text = re.sub(r'(type="attr" name="[^"]*" id="0x7f)04', r'\g<1>01', text)
    open(public, 'w', encoding='utf-8').write(text)
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    raw_apk = os.path.join(work, 'aapt-out.apk')
    subprocess.run(['aapt', 'package', '-f', '-M', manifest, '-S', res, '-A', os.path.join(work, 'assets'),
                    '-I', FRAMEWORK, '-F', raw_apk], check=True)
    apk = os.path.join(work, 'resources.apk')
    with zipfile.ZipFile(raw_apk) as zin, zipfile.ZipFile(apk, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            # resources.arsc stays uncompressed, as Android maps it
            kind = zipfile.ZIP_STORED if info.filename == 'resources.arsc' else info.compress_type
            zout.writestr(zipfile.ZipInfo(info.filename, info.date_time), data, compress_type=kind)
    props = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % res)
        f.write('android_merged_assets=%s\n' % os.path.join(work, 'assets'))
        f.write('android_resource_apk=%s\n' % apk)
    print('resources.apk written: ' + apk)


if __name__ == '__main__':
    main()
