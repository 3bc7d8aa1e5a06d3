/*
 * Turns a resolved template into a state object by its subtype: non-modal templates become a
 * DelegatingHolder over a new NonModalJsonModel, modal ones a StateWrapper over a new ModalEntity,
 * and any other subtype throws InvalidBranchException.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

public final class ComponentResolver implements TemplateResolver {
	public final DivParserComponent divParserComponent;

	public ComponentResolver(DivParserComponent divParserComponent) {
		this.divParserComponent = divParserComponent;
	}

	public final BaseState resolveTemplate(ResolvedTemplate value) {
		DivParserComponent divPC = this.divParserComponent;
		BaseState bs;
		if ((value instanceof NonModalTemplate)) {
			EntityTemplateResolver defParser = (EntityTemplateResolver)divPC.entityTemplateResolver.getValue();
			// getClass() only raises NullPointerException when the resolver is null; its result is
			// discarded.
			defParser.getClass();
			bs = new DelegatingHolder(new NonModalJsonModel());
		} else {
			if ((value instanceof ModalTemplate)) {
				ModalEntityResolver str = (ModalEntityResolver)divPC.modalEntityResolver.getValue();
				str.getClass();
				return new StateWrapper(new ModalEntity());
			}
			throw new InvalidBranchException(0);
		}
		return bs;
	}

	@Override
	public Object resolve(ParsingContext context, EntityTemplate template, Object data) {
		// context and data are ignored; a template that is not a ResolvedTemplate throws
		// ClassCastException.
		return resolveTemplate((ResolvedTemplate) template);
	}

}
