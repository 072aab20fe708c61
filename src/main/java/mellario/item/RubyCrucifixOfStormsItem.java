/*
 * Defines the item's use and tooltip behaviour. On use it enforces a per-stack cooldown, picks the
 * nearest entity along the user's look direction, and strikes it with lightning and an explosion.
 * The cooldown lives in a LastUseTime entry inside the stack's NBT component. getLastUseTime reads
 * that entry, and setLastUseTime writes it only after a successful strike. findTargetEntity uses
 * getClosestPointOnRay to test nearby entities against the view segment, and the tooltip reads the
 * same entry to choose its used or unused line.
 */
package mellario.item;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import mellario.RubyCrucifixOfStorms;

public class RubyCrucifixOfStormsItem extends class_1792 {

    /**
     * Key inside the stack's NBT compound that holds the world time of the last successful strike;
     * both the use code and the tooltip code read it.
     */
    private static final String LAST_USE_KEY = "LastUseTime";
    /**
     * Compared with the difference of two world times in method_7836; dividing the remainder by 20
     * gives whole seconds for the message.
     */
    private static final long COOLDOWN_TICKS = 300L; // 15 seconds * 20 ticks per second

    public RubyCrucifixOfStormsItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always glint!
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check if the item is on cooldown
        long currentTime = world.method_8510();
        // A stack with no stored time counts as last used at tick 0. At world time 100 the
        // difference is 100, which is below 300, so use is refused with 10 seconds shown.
        long lastUse = getLastUseTime(stack);
        long timeSinceLastUse = currentTime - lastUse;

        if (timeSinceLastUse < COOLDOWN_TICKS) {
            // Still on cooldown
            if (!world.field_9236) {
                // Integer division truncates, so 299 ticks left shows 14 seconds and 19 ticks left
                // shows 0.
                long remainingSeconds = (COOLDOWN_TICKS - timeSinceLastUse) / 20L;
                user.method_7353(
                        class_2561.method_43470("Ruby Crucifix is recharging... " + remainingSeconds + " seconds remaining")
                                .method_27692(class_124.field_1061),
                        true
                );
            }
            // The cooldown and no-target paths return field_5814, and only a found target returns
            // field_5812. Messages and effects happen only when field_9236 is false, but the
            // return value is chosen the same way in both cases.
            return class_1269.field_5814;
        }

        // Get the entity the player is looking at
        class_1297 targetEntity = findTargetEntity(world, user);

        if (targetEntity != null) {
            // Summon lightning at the target location
            if (!world.field_9236) {
                strikeLightningAtEntity(world, targetEntity);
                // The time is stored only here, after a strike, so refused or targetless uses
                // never restart the cooldown; the stack updated is the one in the used hand.
                setLastUseTime(stack, currentTime);

                // Play a sound at the user's position
                world.method_43128(
                        null,
                        user.method_23317(),
                        user.method_23318(),
                        user.method_23321(),
                        class_3417.field_14865,
                        class_3419.field_15248,
                        1.0F,
                        1.0F
                );

                user.method_7353(
                        class_2561.method_43470("Divine lightning strikes your target!")
                                .method_27692(class_124.field_1065),
                        true
                );
            }
            return class_1269.field_5812;
        } else {
            // No target found
            if (!world.field_9236) {
                user.method_7353(
                        class_2561.method_43470("No target found. Look at an entity to strike it with lightning!")
                                .method_27692(class_124.field_1054),
                        true
                );
            }
            return class_1269.field_5814;
        }
    }

    /**
     * Find the entity the player is looking at within 32 blocks.
     * Uses a ray trace to find entities directly in the player's line of sight.
     */
    private class_1297 findTargetEntity(class_1937 world, class_1657 user) {
        double reach = 32.0; // 32 blocks range
        class_243 start = user.method_33571();
        class_243 direction = user.method_5828(1.0F);
        // end is start moved reach blocks along direction, so the search covers a fixed 32-block
        // segment rather than an endless ray.
        class_243 end = start.method_1019(direction.method_1021(reach));

        // Create a bounding box for raycasting
        class_238 searchBox = new class_238(start, end).method_1014(2.0);

        // Get all entities in the bounding box
        List<class_1297> entities = world.method_8335(user, searchBox);

        // The winner is the candidate whose position is nearest start, not the one whose box the
        // segment enters first; the result is null when nothing qualifies.
        class_1297 closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1297 entity : entities) {
            // Expand the entity's bounding box slightly for easier targeting
            class_238 entityBox = entity.method_5829().method_1014(0.5);

            // Check whether the point on the ray nearest the entity lies inside its box
            class_243 closestPoint = getClosestPointOnRay(start, end, entity.method_19538());
            // An entity qualifies when the segment point nearest its position falls inside its box
            // grown by 0.5, so aim passing slightly beside the entity still counts.
            if (entityBox.method_1006(closestPoint)) {
                double distance = start.method_1022(entity.method_19538());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestEntity = entity;
                }
            }
        }

        return closestEntity;
    }

    /**
     * Get the closest point on the ray to the given point.
     * Used for raycasting to entity bounding boxes.
     */
    private class_243 getClosestPointOnRay(class_243 rayStart, class_243 rayEnd, class_243 point) {
        class_243 rayDirection = rayEnd.method_1020(rayStart);
        class_243 toPoint = point.method_1020(rayStart);

        double rayLength = rayDirection.method_1033();
        // A zero-length segment has no direction, so rayStart is returned instead of dividing by
        // zero.
        if (rayLength == 0) return rayStart;

        // projection is the dot product divided by the squared length, giving a fraction of the
        // segment. With start (0,0,0), end (32,0,0) and point (10,3,0), it is 320 / 1024 = 0.3125,
        // which gives (10,0,0).
        double projection = toPoint.method_1026(rayDirection) / (rayLength * rayLength);
        // Clamping keeps the result on the segment: a point behind start, such as (-5,0,0), maps
        // to start, and one past the end maps to end.
        projection = Math.max(0, Math.min(1, projection)); // Clamp to ray range

        return rayStart.method_1019(rayDirection.method_1021(projection));
    }

    private void strikeLightningAtEntity(class_1937 world, class_1297 target) {
        // Summon lightning bolt at the target's position
        class_2338 targetPos = target.method_24515();

        class_1538 lightning = new class_1538(
                class_1299.field_6112,
                world
        );
        // The bolt goes to the target's block position converted back to a vector, while the
        // explosion below uses the target's exact coordinates.
        lightning.method_29495(class_243.method_24955(targetPos));
        world.method_8649(lightning);

        // Also create an explosion at the target
        world.method_8437(
                null, // no source entity, so the target is not spared from the blast
                target.method_23317(),
                target.method_23318(),
                target.method_23321(),
                3.0F,
                class_1937.class_7867.field_40891
        );
    }

    /**
     * Returns 0 when the stack has no NBT component, when the key is missing, or when method_10537
     * yields an empty result for it.
     */
    private long getLastUseTime(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            if (nbt.method_10545(LAST_USE_KEY)) {
                return nbt.method_10537(LAST_USE_KEY).orElse(0L);
            }
        }
        return 0L;
    }

    private void setLastUseTime(class_1799 stack, long time) {
        class_2487 nbt = new class_2487();
        class_9279 existing = stack.method_58694(class_9334.field_49628);

        // Starts from the existing compound when there is one, so other keys in it are kept
        // alongside LastUseTime.
        if (existing != null) {
            nbt = existing.method_57461();
        }

        nbt.method_10544(LAST_USE_KEY, time);
        // The compound is wrapped in a new component and set back on the stack, replacing the
        // previous component.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Adds tooltip lines in a fixed order: main, usage, used or unused, then either the detail
     * block or the shift hint, then an optional debug line. All keys follow
     * item.<MOD_ID>.mellario.tooltip.<suffix>.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {

        textConsumer.accept(
                class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                "mellario" + ".tooltip.main")
                        .method_27695(class_124.field_1065, class_124.field_1056)
        );

        textConsumer.accept(
                class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                "mellario" + ".tooltip.usage")
                        .method_27692(class_124.field_1054)
        );

        // Show cooldown status
        long lastUse = getLastUseTime(stack);
        // Only a positive stored time counts as used, so a stored 0 shows the unused line.
        if (lastUse > 0) {
            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.used")
                            .method_27692(class_124.field_1080)
            );
        } else {
            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.unused")
                            .method_27692(class_124.field_1060)
            );
        }

        // Try to detect if shift is held via reflection
        boolean shiftDown = false;
        // Looks up class_437 by name and invokes its static no-argument method_25442. Any
        // exception, such as a missing class or method, leaves shiftDown false, which shows the
        // shift hint instead.
        try {
            Class<?> screenClass = Class.forName("net.minecraft.class_437");
            Method hasShiftDown = screenClass.getMethod("method_25442");
            shiftDown = (Boolean) hasShiftDown.invoke(null);
        } catch (Exception e) {
            // If reflection fails, assume shift is not held
        }

        if (shiftDown) {
            // Empty literal lines act as spacers around the detail block.
            textConsumer.accept(class_2561.method_43470(""));

            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.detail1")
                            .method_27692(class_124.field_1075)
            );

            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.detail2")
                            .method_27692(class_124.field_1075)
            );

            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.detail3")
                            .method_27692(class_124.field_1075)
            );

            textConsumer.accept(class_2561.method_43470(""));

            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.stats")
                            .method_27692(class_124.field_1080)
            );
        } else {
            textConsumer.accept(
                    class_2561.method_43471("item." + RubyCrucifixOfStorms.MOD_ID + "." +
                                    "mellario" + ".tooltip.shift")
                            .method_27695(class_124.field_1054, class_124.field_1056)
            );
        }

        // Show cooldown info if advanced tooltips are on
        if (type.method_8035() && lastUse > 0) {
            // Shown only when type.method_8035() is true and the stack has been used; it prints
            // the raw stored world time, not the remaining cooldown.
            textConsumer.accept(
                    class_2561.method_43470("Debug: Last used at tick " + lastUse)
                            .method_27692(class_124.field_1063)
            );
        }
    }
}
