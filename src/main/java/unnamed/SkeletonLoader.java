/*
 * Turns a skeleton JSON file into skeleton data by filling the bone, slot, skin and animation
 * lists of a new EventBuilder, in that order. A bone must come after its parent, and a slot after
 * its bone, because each lookup calls findBone on what has been added so far; a missing name
 * throws. Bone lengths and positions are multiplied by scale, while angles, scales and shears are
 * kept as read. Skins may be an array of named objects or an object keyed by name, and only their
 * names are kept. Any JSONException is rethrown as IllegalStateException naming the file.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Reads a skeleton file (Spine JSON) into skeleton data (an EventBuilder of kind 2), its regions
 * coming from atlas: the skeleton's name, its bones (positions scaled by scale), its slots with
 * their colors and setup attachments, the skins by name, and each animation with its length (the
 * time of its last key). Attachments and timelines are not made here: that needs the attachment
 * and timeline classes of the renderer.
 */
public final class SkeletonLoader {
    public final ActivityHolder atlas;
    /**
     * Multiplies bone length, x and y as they are read, so it must be set before readSkeletonData.
     */
    public float scale = 1;

    public SkeletonLoader(ActivityHolder atlas) {
        this.atlas = atlas;
    }

    @SuppressWarnings("unchecked")
    public EventBuilder readSkeletonData(AssetFile file) {
        if (file == null) {
            throw new IllegalArgumentException("file cannot be null.");
        }
        EventBuilder skeletonData = new EventBuilder(2);
        try {
            JSONObject root = new JSONObject(new String(file.readBytes(), StandardCharsets.UTF_8));
            // The skeleton is named after the file without its last extension: hero.json gives
            // hero, and a name without a dot is kept whole.
            String name = file.getFile().getName();
            int dot = name.lastIndexOf('.');
            skeletonData.setTransportName(dot == -1 ? name : name.substring(0, dot));

            ObjectList<Object> bones = (ObjectList<Object>) skeletonData.getCategory();
            JSONArray boneArray = root.optJSONArray("bones");
            for (int i = 0; boneArray != null && i < boneArray.length(); i++) {
                JSONObject boneMap = boneArray.getJSONObject(i);
                BoneInfo parent = null;
                // A null default makes a missing parent key come back as null, which marks a root
                // bone.
                String parentName = boneMap.optString("parent", null);
                if (parentName != null) {
                    parent = skeletonData.findBone(parentName);
                    if (parent == null) {
                        throw new IllegalStateException("Parent bone not found: " + parentName);
                    }
                }
                // The index is the bone's position in the list, that is, bones.size before the
                // add.
                BoneInfo bone = new BoneInfo(bones.size, boneMap.getString("name"), parent);
                bone.length = (float) boneMap.optDouble("length", 0) * scale;
                bone.x = (float) boneMap.optDouble("x", 0) * scale;
                bone.y = (float) boneMap.optDouble("y", 0) * scale;
                bone.rotation = (float) boneMap.optDouble("rotation", 0);
                // Scales default to 1 and everything else to 0, so a bare bone entry gives the
                // identity transform at the origin.
                bone.scaleX = (float) boneMap.optDouble("scaleX", 1);
                bone.scaleY = (float) boneMap.optDouble("scaleY", 1);
                bone.shearX = (float) boneMap.optDouble("shearX", 0);
                bone.shearY = (float) boneMap.optDouble("shearY", 0);
                bones.add(bone);
            }

            ObjectList<Object> slots = (ObjectList<Object>) skeletonData.getEventCode();
            JSONArray slotArray = root.optJSONArray("slots");
            for (int i = 0; slotArray != null && i < slotArray.length(); i++) {
                JSONObject slotMap = slotArray.getJSONObject(i);
                String boneName = slotMap.getString("bone");
                BoneInfo boneData = skeletonData.findBone(boneName);
                if (boneData == null) {
                    throw new IllegalStateException("Slot bone not found: " + boneName);
                }
                BoneInstanceData slot = new BoneInstanceData(slots.size, slotMap.getString("name"), boneData);
                String color = slotMap.optString("color", null);
                if (color != null) {
                    // The color is copied into the existing localTransform, while a dark color
                    // replaces worldTransform with a newly parsed value.
                    slot.localTransform.set(parseColor(color));
                }
                String dark = slotMap.optString("dark", null);
                if (dark != null) {
                    slot.worldTransform = parseColor(dark);
                }
                slot.attachmentName = slotMap.optString("attachment", null);
                // The blend name goes to valueOf exactly as written, so it must match a BlendMode
                // constant name, case included; otherwise valueOf throws IllegalArgumentException,
                // which the JSONException catch does not wrap.
                slot.blendMode = BlendMode.valueOf(slotMap.optString("blend", "normal"));
                slots.add(slot);
            }

            ObjectList<Object> skins = (ObjectList<Object>) skeletonData.getProductId();
            Object skinsValue = root.opt("skins");
            // Both layouts give only skin names here; the attachments inside them are not read.
            if (skinsValue instanceof JSONArray) {
                JSONArray skinArray = (JSONArray) skinsValue;
                for (int i = 0; i < skinArray.length(); i++) {
                    skins.add(new ContextSlotTable(skinArray.getJSONObject(i).getString("name")));
                }
            } else if (skinsValue instanceof JSONObject) {
                Iterator<String> names = ((JSONObject) skinsValue).keys();
                while (names.hasNext()) {
                    skins.add(new ContextSlotTable(names.next()));
                }
            }

            ObjectList<Object> animations = (ObjectList<Object>) skeletonData.getUptimeMillis();
            JSONObject animationMap = root.optJSONObject("animations");
            if (animationMap != null) {
                Iterator<String> names = animationMap.keys();
                while (names.hasNext()) {
                    String animationName = names.next();
                    // The duration is the largest time anywhere in the animation: keys at 0, 0.5
                    // and 1.2 give 1.2, and an animation without any time key gets 0.
                    float duration = lastKeyTime(animationMap.get(animationName));
                    // Each animation gets a new, empty holder.
                    animations.add(new ThresholdSearch(animationName, new ObjectArrayHolder(), duration));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Error reading skeleton file: " + file, e);
        }
        return skeletonData;
    }

    /** The latest "time" of any key under value; an animation lasts until its last key. */
    private static float lastKeyTime(Object value) throws JSONException {
        // The search starts at 0, so negative times never lower the result, and an empty or scalar
        // value gives 0.
        float last = 0;
        if (value instanceof JSONObject) {
            JSONObject map = (JSONObject) value;
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = map.get(key);
                // Only a numeric time counts; a non-numeric time is searched like any other child,
                // which gives 0 for a string.
                if ("time".equals(key) && child instanceof Number) {
                    last = Math.max(last, ((Number) child).floatValue());
                } else {
                    last = Math.max(last, lastKeyTime(child));
                }
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                last = Math.max(last, lastKeyTime(array.get(i)));
            }
        }
        return last;
    }

    /** An RRGGBB or RRGGBBAA hex color. */
    private static RgbaColor parseColor(String hex) {
        // Without the last two digits, alpha is 1. For example, ff000080 gives red 1, green 0,
        // blue 0 and alpha 128/255, about 0.502. Fewer than six characters, or digits that aren't
        // hex, throw exceptions that the JSONException catch does not wrap.
        float alpha = hex.length() >= 8 ? Integer.parseInt(hex.substring(6, 8), 16) / 255f : 1f;
        return new RgbaColor(Integer.parseInt(hex.substring(0, 2), 16) / 255f, Integer.parseInt(hex.substring(2, 4), 16) / 255f,
                Integer.parseInt(hex.substring(4, 6), 16) / 255f, alpha);
    }
}
