// Stand-in for Minecraft's BipedArmorLayer: draws worn armor with two inflated biped models.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>>
		extends LayerRenderer<T, M> {
	private final A leggingsModel;
	private final A armorModel;

	/** leggingsModel draws the LEGS slot, armorModel the HEAD, CHEST and FEET slots. */
	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A leggingsModel, A armorModel) {
		super(renderer);
		this.leggingsModel = leggingsModel;
		this.armorModel = armorModel;
	}

	/**
	 * For each non-empty armor slot, copies the parent model's part angles to the armor model and
	 * draws the parts that slot covers. The stand-in has no armor materials' textures, so the
	 * texture is textures/models/armor/&lt;item path&gt;.png in the item's namespace.
	 */
	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch) {
		for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.CHEST, EquipmentSlotType.LEGS,
				EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
			ItemStack stack = entity.func_184582_a(slot);
			// Any non-empty stack is drawn as armor here; Minecraft's layer draws only an
			// ArmorItem whose slot matches.
			if (stack.func_190926_b()) {
				continue;
			}
			A model = slot == EquipmentSlotType.LEGS ? leggingsModel : armorModel;
			copyAngles(func_215332_c(), model);
			ResourceLocation item = stack.func_77973_b().getRegistryName();
			// No enchantment glint is drawn, unlike Minecraft.
			IVertexBuilder builder = buffer.getBuffer(RenderType.func_228638_b_(
					new ResourceLocation(item.getNamespace(), "textures/models/armor/" + item.getPath() + ".png")));
			ModelRenderer[] parts;
			if (slot == EquipmentSlotType.HEAD) {
				parts = new ModelRenderer[] {model.field_78116_c};
			} else if (slot == EquipmentSlotType.CHEST) {
				parts = new ModelRenderer[] {model.field_78115_e, model.field_178723_h, model.field_178724_i};
			} else if (slot == EquipmentSlotType.LEGS) {
				parts = new ModelRenderer[] {model.field_78115_e, model.field_178721_j, model.field_178722_k};
			} else {
				parts = new ModelRenderer[] {model.field_178721_j, model.field_178722_k};
			}
			for (ModelRenderer part : parts) {
				part.func_228309_a_(matrixStack, builder, packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F,
						1.0F);
			}
		}
	}

	/**
	 * Copies the child flag and part angles only; Minecraft's setModelAttributes also carries
	 * swing progress and sneaking.
	 */
	private static void copyAngles(BipedModel<?> from, BipedModel<?> to) {
		to.field_217114_e = from.field_217114_e;
		copyAngles(from.field_78116_c, to.field_78116_c);
		copyAngles(from.field_78115_e, to.field_78115_e);
		copyAngles(from.field_178723_h, to.field_178723_h);
		copyAngles(from.field_178724_i, to.field_178724_i);
		copyAngles(from.field_178721_j, to.field_178721_j);
		copyAngles(from.field_178722_k, to.field_178722_k);
	}

	/**
	 * Only the three angles; Minecraft's copyModelAngles also copies the rotation point.
	 */
	private static void copyAngles(ModelRenderer from, ModelRenderer to) {
		to.field_78795_f = from.field_78795_f;
		to.field_78796_g = from.field_78796_g;
		to.field_78808_h = from.field_78808_h;
	}
}
