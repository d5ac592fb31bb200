/*
 * Checks that a list of Firebase components can be resolved through their direct-injection
 * dependencies, and throws when it cannot. buildGraph indexes components by provided interface and
 * links consumers with providers. filterReady collects nodes whose dependency set is empty, and
 * sort drains ready nodes one at a time, releasing the nodes they point to, as in a topological
 * sort. sort only counts nodes and leaves the list order unchanged.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.MissingDependencyException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyGraph
{

    public static void sort( List<Component<?>> components )
    {
        final Set<Node> nodes = buildGraph( components );

        Set<Node> processed = filterReady( nodes );
        int sortedNumber = 0;
        while( !processed.isEmpty() )
        {
            final Node nextNode = processed.iterator().next();
            processed.remove( nextNode );
            sortedNumber++;

            // Each drained node is removed from its dependents' dependency sets. A dependent
            // becomes ready and is queued once its last dependency is gone.
            for( Node dependentNode : nextNode.getDependents() )
            {
                dependentNode.removeDependency( nextNode );

                if( dependentNode.isReady() )
                {
                    processed.add( dependentNode );
                }
            }
        }

        final int totalNumber = components.size();
        // A count below the list size means some nodes never became ready, for example two
        // components that need each other. A component that provides no interface gets no node and
        // is never counted.
        if( sortedNumber != totalNumber )
        {
            final List<Component<?>> missingComponents = new ArrayList<>();
            for( Node node : nodes )
            {
                // The reported nodes are those still waiting that have at least one dependent.
                if( !node.isReady() && !node.hasNoDependents() )
                {
                    missingComponents.add( node.getComponent() );
                }
            }
            throw new MissingDependencyException( missingComponents.toString() );
        }
    }

    /**
     * Returns each node once, even for a component that provides several interfaces. The same Node
     * object sits in several index sets, and the result set merges them by identity.
     */
    public static Set<Node> buildGraph( List<Component<?>> components )
    {
        final Map<Key, Set<Node>> nodeIndex = new HashMap<>( components.size() );

        // index components
        for( Component<?> component : components )
        {
            final Node node = new Node( component );

            for( Class type : component.getProvidedInterfaces() )
            {
                // Value components get required false and all others required true, so one
                // interface can be indexed under both flags.
                final Key key = new Key( type, !component.isValue() );
                if( !nodeIndex.containsKey( key ) )
                {
                    nodeIndex.put( key, new HashSet<Node>() );
                }
                final Set<Node> nodesForTheInterface = nodeIndex.get( key );
                // A second provider is rejected only under a required-false key, that is, for
                // value components. Required-true keys accept many providers.
                if( !nodesForTheInterface.isEmpty() && !Key.isRequired( key ) )
                {
                    throw new IllegalArgumentException(
                            String.format( "Multiple components provide %s.", type ) );
                }
                nodesForTheInterface.add( node );
            }
        }

        // link nodes through their direct dependencies
        for( Set<Node> nodes : nodeIndex.values() )
        {
            for( Node node : nodes )
            {
                for( Dependency dependency : node.getComponent().getDependencies() )
                {
                    if( !dependency.isDirectInjection() )
                    {
                        continue;
                    }

                    // The lookup flag comes from dependency.isSet(), so a set dependency matches
                    // required-true keys and a plain one matches required-false keys. Interfaces
                    // that nobody provides are skipped.
                    final Key key = new Key( dependency.getInterface(), dependency.isSet() );
                    final Set<Node> dependentNodes = nodeIndex.get( key );
                    if( dependentNodes == null )
                    {
                        continue;
                    }
                    for( Node dependentNode : dependentNodes )
                    {
                        // Edges run from consumer to provider: the consumer lists each provider as
                        // a dependent, and each provider lists the consumer as a dependency. As a
                        // result, a provider becomes ready only after all its consumers are
                        // drained.
                        node.addDependent( dependentNode );
                        dependentNode.addDependency( node );
                    }
                }
            }
        }
        HashSet<Node> result = new HashSet<>();
        for( Set<Node> nodes : nodeIndex.values() )
        {
            result.addAll( nodes );
        }
        return result;
    }

    /**
     * Returns all nodes with no dependencies.
     */
    public static Set<Node> filterReady( Set<Node> nodes )
    {
        Set<Node> processed = new HashSet<>();
        for( Node node : nodes )
        {
            if( node.isReady() )
            {
                processed.add( node );
            }
        }

        return processed;
    }

    private static class Key
    {
        public final Class<?> type;
        public final boolean required;

        public Key( Class<?> type, boolean required )
        {
            this.type = type;
            this.required = required;
        }

        @Override public boolean equals( Object o )
        {
            return o instanceof Key && ( (Key) o ).type.equals( this.type )
                    && ( ( (Key) o ).required == this.required );
        }

        @Override public int hashCode()
        {
            int result = 1;
            result *= 1000003;
            result ^= this.type.hashCode();
            result *= 1000003;
            return result ^ ( required ? Boolean.TRUE : Boolean.FALSE ).hashCode();
        }

        public static boolean isRequired( Key key )
        {
            return key.required;
        }
    }

    /**
     * Graph vertex for one component. Equality is object identity, and its dependency set shrinks
     * while sort drains nodes.
     */
    private static class Node
    {
        private final Component<?> component;

        private final Set<Node> dependents = new HashSet<Node>();

        private final Set<Node> dependencies = new HashSet<Node>();

        Node( Component<?> component )
        {
            this.component = component;
        }

        void addDependent( Node node )
        {
            dependents.add( node );
        }

        void addDependency( Node node )
        {
            dependencies.add( node );
        }

        public boolean isReady()
        {
            return dependencies.isEmpty();
        }

        public void removeDependency( Node node )
        {
            this.dependencies.remove( node );
        }

        Component<?> getComponent()
        {
            return component;
        }

        Set<Node> getDependents()
        {
            return dependents;
        }

        boolean hasNoDependents()
        {
            return dependents.isEmpty();
        }
    }
}
